package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag

/**
 * The tags carry their search id and label, which the tag_search analytics event logs.
 */
data class ComicFetchReady(
    val totalMatch: Boolean,
    val includeTags: List<Tag>,
    val excludeTags: List<Tag>
) : TagSearchBase()

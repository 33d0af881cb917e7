/*
 * Holds the result count, sort order and total-match flag for display.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchPreference

data class Header(
    val totalCount: Int,
    val order: TagSearchPreference.Order,
    val totalMatch: Boolean
)

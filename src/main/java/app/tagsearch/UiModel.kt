/*
 * Holds the tag search screen state; every field defaults to null, so any field a caller leaves
 * out stays empty.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.core.tag.search.TagSearchTab

data class UiModel(
    val groupState: RefreshState? = null,
    val pribeTo: LoadState? = null,
    val includeGroups: List<Group>? = null,
    val excludeGroup: Group? = null,
    val selection: Selection? = null,
    val header: Header? = null,
    val allGroups: Map<String, Tag>? = null,
    val tab: TagSearchTab? = null,
    val uuid: String? = null
)

/*
 * Pairs a search tab with a nullable initialTotalMatch flag; toString prints it under the name
 * Data.
 */
package app.tagsearch2

import com.lorvarix.library.data.core.tag.search.TagSearchTab

internal data class SearchTabState(
    val tab: TagSearchTab,
    val initialTotalMatch: Boolean?,
) {
    override fun toString(): String = "Data(tab=$tab, initialTotalMatch=$initialTotalMatch)"
}

/*
 * Deeplink parameters for tag search: tab, total-match flag, order and include and exclude tag
 * ids, each nullable.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab

data class TagSearchDeeplink(
    val tab: TagSearchTab?,
    val totalMatch: Boolean?,
    val order: TagSearchPreference.Order?,
    val includeTagIds: ArrayList<Long>?,
    val excludeTagIds: ArrayList<Long>?
)

/*
 * Loads the tag search preference for the view model's current locale and the given tab, silently
 * dropping any failure. Every emitted preference is passed to TagSearchPreferenceCollector along
 * with totalMatch and uuid.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class TagSearchGroupsLoader(
    private val viewModel: TagSearchViewModel,
    private val tab: TagSearchTab,
    private val totalMatch: Boolean,
    private val uuid: String?
) {

    suspend operator fun invoke() {
        (viewModel.getTagSearchPreference
            .getTagSearchPreference(viewModel.localeType.value as LorvarixLocaleType, tab) as Flow<TagSearchPreference>)
            .catch { }
            .collect(TagSearchPreferenceCollector(viewModel, totalMatch, uuid))
    }
}

package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.catch

class TagSearchCollector(
    private val viewModel: TagSearchViewModel,
    private val tab: TagSearchTab,
    private val totalMatch: Boolean,
    private val uuid: String
) {

    suspend operator fun invoke() {
        // Load errors are swallowed, so a failed load publishes no state or event and the call
        // returns normally.
        viewModel.tagSearchFlow
            .load(viewModel.localeType.value, tab)
            .catch { }
            .collect(TagSearchPreferenceCollector(viewModel, totalMatch, uuid))
    }
}

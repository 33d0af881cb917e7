/*
 * Emits InitialTabSelect for the tab passed in, into the tab view model's state.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchTab

class TagSearchTabSelector(private val viewModel: TagSearchTabViewModel) {
    suspend operator fun invoke(tab: TagSearchTab) {
        viewModel.state.emit(InitialTabSelect(tab))
    }
}

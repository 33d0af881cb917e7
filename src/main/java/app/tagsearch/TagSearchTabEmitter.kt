/*
 * Emits InitialTabSelect for the tab of the preference it was built with, on each call.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchPreference

class TagSearchTabEmitter(
    private val viewModel: TagSearchTabViewModel,
    private val preference: TagSearchPreference
) {
    suspend operator fun invoke() {
        viewModel.state.emit(InitialTabSelect(preference.tab))
    }
}

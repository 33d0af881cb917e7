/*
 * Replaces the whole tag search state with each incoming preference. The new UiModel holds only a
 * header with a zero count, the preference's order and tab, the totalMatch flag and uuid, so every
 * other field resets to null.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import kotlinx.coroutines.flow.FlowCollector

class TagSearchPreferenceCollector(
    private val viewModel: TagSearchViewModel,
    private val totalMatch: Boolean,
    private val uuid: String?
) : FlowCollector<TagSearchPreference> {

    override suspend fun emit(value: TagSearchPreference) {
        val tab = value.tab
        viewModel.state.emit(
            UiModel(
                header = Header(
                    totalCount = 0,
                    order = value.order,
                    totalMatch = totalMatch
                ),
                tab = tab,
                uuid = uuid
            )
        )
        // Sent only after the new state has been emitted.
        viewModel.events.emit(TagSearchRefresh)
    }
}

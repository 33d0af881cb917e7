/*
 * Catch handler for flows: on any error it emits TagSearchHide into the tab view model's state.
 */
package app.tagsearch

import kotlinx.coroutines.flow.FlowCollector

class TagSearchErrorHandler(
    private val type: Int,
    private val viewModel: TagSearchTabViewModel
) {
    // Every type emits the same event.
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        viewModel.state.emit(TagSearchHide)
    }
}

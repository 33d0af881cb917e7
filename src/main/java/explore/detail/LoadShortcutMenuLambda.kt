/*
 * Loads tags for the current state's shortcut menu and the given category, marks the start through
 * SetTagsInitializingLambda and passes each tag list to ExploreInputCollector.
 */
package explore.detail

import app.download3.ErrorStateEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class LoadShortcutMenuLambda(
    private val viewModel: ExploreDetailViewModel,
    private val category: String
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        val state = viewModel.mutableState.value
        // Without a shortcut menu no request is made: the state switches to TagsError with an
        // IllegalStateException as its cause.
        val menu = state.shortcut?.menu ?: run {
            viewModel.mutableState.emit(
                viewModel.mutableState.value.copy(
                    state = LoadState2.TagsError,
                    tagsError = IllegalStateException("Shortcut menu could not be null.")
                )
            )
            // Leaves invoke, so getTags is never called without a menu.
            return
        }
        
        // A failing tags request puts TagsError and the cause in the state (ErrorStateEmitter kind 1).
        viewModel.getTags(menu.value, category)
            .onStart(SetTagsInitializingLambda(viewModel))
            .catch { ErrorStateEmitter(1, viewModel)(this, it) }
            .collect(ExploreInputCollector(viewModel, 1))
    }
}

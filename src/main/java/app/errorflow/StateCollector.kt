/*
 * Suspend function object that ignores its scope and calls clearSelection on the view model.
 */
package app.errorflow

import kotlinx.coroutines.CoroutineScope

class StateCollector(
    val viewModel: GenreEditViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearSelection()
    }
}

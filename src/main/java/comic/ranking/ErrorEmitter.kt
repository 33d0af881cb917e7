/*
 * Emits ErrorEvent only while the current UI state is Error; in any other state the block does
 * nothing.
 */
package comic.ranking

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun ErrorEmitter(viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit = {
    val ui = viewModel.uiStateFlow.value
    if (ui.state == RankingUiState.Error) {
        viewModel.effectChannel.emit(ErrorEvent)
    }
}

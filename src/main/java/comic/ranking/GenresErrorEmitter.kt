/*
 * Emits GenresErrorEvent only while the current UI state is GenresError; in any other state
 * nothing is sent.
 */
package comic.ranking

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun GenresErrorEmitter(viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit = {
    val ui = viewModel.uiStateFlow.value
    if (ui.state == RankingUiState.GenresError) {
        viewModel.effectChannel.emit(GenresErrorEvent)
    }
}

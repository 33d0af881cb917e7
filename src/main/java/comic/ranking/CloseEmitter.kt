/*
 * Builds a suspend block that emits CloseEvent through the view model's effect channel.
 */
package comic.ranking

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun CloseEmitter(viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.effectChannel.emit(CloseEvent)
}

/*
 * Builds a suspend block that emits RetryEvent through the view model's effect channel.
 */
package comic.ranking

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun ReloadEmitter(viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.effectChannel.emit(RetryEvent)
}

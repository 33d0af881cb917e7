/*
 * Builds a suspend block that emits ReloadEvent through the view model's effect channel.
 */
package comic.ranking

import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun ResetEmitter(viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.effectChannel.emit(ReloadEvent)
}

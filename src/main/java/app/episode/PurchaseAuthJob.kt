/*
 * Syncs the user balance with the auth token, runs that flow on Dispatchers.Main, and collects it
 * through CountdownUpdater into ComicSelectionSink.
 */
package app.episode

import app.billing.flow.TransformFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PurchaseAuthJob(
    private val viewModel: ComicEpisodeViewModel
) {
  suspend fun run() {
    val state = viewModel.episodeState.value
    // Returns before the timer state is reset when there is no episode state or it has no
    // permission.
    if (state?.permission == null) return

    viewModel.freeTimerState.value = null
    val token = viewModel.user.authToken
    val tokenFlow = viewModel.syncUserBalance.syncUserBalance(token)
    val onDispatcher = tokenFlow.flowOn(Dispatchers.Main)
    val timeout = CountdownUpdater(viewModel, 1)
    val timedOut = TransformFlow(onDispatcher, timeout)
    val collector = ComicSelectionSink(viewModel, 1)
    timedOut.collect(collector)
  }
}

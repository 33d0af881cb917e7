/*
 * Passes the comic's device flow through TransformFlow with a ComicTimerLoop, sends each result to
 * an EpisodePurchaseCollector, and then clears the pending action.
 */
package app.episode

import app.comic.permission.ComicEpisodePermissionParameter
import app.util4.postIfChanged
import app.billing.flow.TransformFlow

class EpisodeSelectionJob(
    private val viewModel: ComicEpisodeViewModel,
    private val comicId: String,
    private val isGuest: Boolean,
    private val episodeId: String,
    private val productId: String,
    private val token: String,
    private val page: Int,
    private val timestamp: Long?,
    private val source: String,
    private val permission: ComicEpisodePermissionParameter?
) {
  suspend fun run() {
    val deviceFlow = viewModel.getDeviceUseCase.invoke(comicId)
    val capped = ComicTimerLoop(3, 0)
    val pipeline = TransformFlow(deviceFlow, capped)
    val collector = EpisodePurchaseCollector(viewModel, isGuest, episodeId, productId, token, page, timestamp, source, permission)
    pipeline.collect(collector)
    // This runs only after collect returns, so the pending action stays set for the whole
    // collection.
    viewModel.pendingAction.postIfChanged(null)
  }
}

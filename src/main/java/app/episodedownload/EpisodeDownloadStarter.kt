/*
 * Submits the purchase of the episodes in episodesPurchaseData for the comic in permissionData,
 * using the stored coin count, and feeds the Boolean result to EpisodeDownloadCollector.
 */
package app.episodedownload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class EpisodeDownloadStarter(
    private val viewModel: EpisodePurchaseViewModel
) {

    suspend fun start() {
        val permission = viewModel.permissionData.value?.permission ?: return
        val purchase = viewModel.episodesPurchaseData.value ?: return

        // An empty selection returns here before any state is reset.
        if (purchase.episodeIds.isEmpty()) return

        val comicId = permission.comic.id
        val usedCoins = purchase.usedCoins
        val episodeIds = purchase.episodeIds

        viewModel.resetPurchaseState(true)

        val userId = viewModel.user.userId

        // An upstream error reaches StateTransformer first, and EpisodeDownloadPurchaseFilter sees
        // only an error thrown from that first catch.
        viewModel.setComicEpisodesPurchase.setComicEpisodesPurchase(userId, usedCoins, comicId, episodeIds)
                .flowOn(Dispatchers.Main)
                .catch { StateTransformer(viewModel)(this, it) }
                .catch { EpisodeDownloadPurchaseFilter(viewModel)(this, it) }
                .collect(EpisodeDownloadCollector(viewModel, comicId))
    }

}

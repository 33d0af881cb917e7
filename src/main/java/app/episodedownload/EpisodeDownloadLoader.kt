/*
 * Requests the download flow for the comic in permissionData and its selected episodes, resets
 * state first, and sends each result to PurchaseResultHandler and any upstream error to
 * DownloadErrorHandler.
 */
package app.episodedownload

import app.video.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import offline.episodelist.model.OfflineContentType

class EpisodeDownloadLoader(
    private val viewModel: EpisodePurchaseViewModel
) {

    suspend fun load() {
        // With no permission, nothing is reset or loaded, but a missing selection still loads with
        // an empty id list.
        val permission = viewModel.permissionData.value?.permission ?: return
        val episodeIds = viewModel.permissionData.value?.selectedEpisodeIds ?: emptyList()

        viewModel.resetState()
        viewModel.purchaseFlowLiveData.value = null

        // collectLatest cancels handling of a result when a newer one arrives.
        Analytics.createDownloadFlow(
            repository = viewModel.collectionsRepository,
            isGuest = viewModel.user.authToken.isClient,
            comicId = permission.comic.id,
            episodeIds = episodeIds,
            type = OfflineContentType.EpisodeList
        )
            .flowOn(Dispatchers.IO)
            .catch { DownloadErrorHandler(viewModel)(this, it) }
            .collectLatest { result ->
                PurchaseResultHandler(viewModel).invoke(result)
            }
    }

}

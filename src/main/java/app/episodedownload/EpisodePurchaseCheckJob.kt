/*
 * Prepares a balance check for the loaded comic: it resets the agreed flag to false and requests
 * the user's balance by the comic's id as a string.
 */
package app.episodedownload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class EpisodePurchaseCheckJob(private val viewModel: EpisodePurchaseViewModel) {

    suspend fun run() {
        val purchaseData = viewModel.permissionData.value?.permission
            ?: return

        // Either the episodes purchase data or the purchase-flow value lets the check go on; with
        // neither, it stops here.
        val purchase = viewModel.episodesPurchaseData.value
            ?: viewModel.purchaseFlowLiveData.value
            ?: return

        viewModel.setAgreed(false)
        val token = viewModel.user.authToken

        viewModel
            .getUserBalanceForComic
            .getUserBalanceForComic(token, purchaseData.comic.id.toString())
            .flowOn(Dispatchers.Main)
            .catch { }
            .collect {}
    }
}

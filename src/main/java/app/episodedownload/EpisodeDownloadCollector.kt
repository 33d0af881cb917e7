/*
 * Receives the Boolean purchase result. On false it posts an error to balanceState with
 * resumeQueryNextHitRequest as its action and stops. On true it posts Success, emits on
 * purchaseQueryChannel and then starts the download, in that order.
 */
package app.episodedownload

import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

class EpisodeDownloadCollector(
    private val viewModel: EpisodePurchaseViewModel,
    private val comicId: Long
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = onPurchaseChecked(value)

    private suspend fun onPurchaseChecked(success: Boolean) {
        if (!success) {
            viewModel.balanceState.postIfChanged(
                CoroutineState.Error(
                    IllegalStateException("Could not purchased episodes for select download."),
                    viewModel::resumeQueryNextHitRequest
                )
            )
            return
        }

        viewModel.balanceState.postIfChanged(CoroutineState.Success)
        viewModel.purchaseQueryChannel.emit(Unit)
        // The id is passed as text, so 42L becomes "42".
        EpisodePurchaseViewModel.startDownload(viewModel, comicId.toString())
    }

}

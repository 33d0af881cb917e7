/*
 * Turns one download result into events. A Success is cast to ComicEpisodesPurchaseModel, mapped
 * and posted on purchaseFlow, then followed by PurchaseCompleted, while a Failure emits its error
 * wrapped in ErrorResult.
 */
package app.episodedownload

import app.error.ErrorResult
import app.error.PurchaseCompleted
import app.result.Failure
import app.result.Result
import app.result.Success
import app.util4.postIfChanged

class PurchaseResultHandler(private val viewModel: EpisodePurchaseViewModel) {
    suspend operator fun invoke(result: Result) {
        when (result) {
            is Success -> {
                val purchaseModel = result.data as ComicEpisodesPurchaseModel
                val purchase = ComicEpisodesPurchaseMapper.toPurchase(purchaseModel)
                viewModel.purchaseFlow.postIfChanged(purchase)

                viewModel.navigationFlow.emit(PurchaseCompleted)
            }

            is Failure -> viewModel.navigationFlow.emit(ErrorResult(result.error))
        }
    }
}

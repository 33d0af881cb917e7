/*
 * Buys episodes with coins for the loaded comic: it marks the agreement, picks the price and
 * episode list, then sends the purchase request and drains its flow. Both permission and purchase
 * plan must be present.
 */
package app.episodedownload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

class EpisodeCoinPurchaseJob(
    private val viewModel: EpisodePurchaseViewModel
) {
    suspend fun run() {
        val permission = viewModel.permissionData.value?.permission ?: return
        val purchasePlan = viewModel.purchaseFlow.value ?: return

        viewModel.setAgreed(true)

        // With coin usage on, only the first episode is bought at its own coin price; otherwise
        // the plan's full episode list and used-coin total are sent.
        val (price, episodeIds) = if (viewModel.coinUsageEnabled.value == true) {
            purchasePlan.firstEpisode.let { ep ->
                Pair(ep.coin, listOf(ep.id))
            }
        } else {
            Pair(purchasePlan.usedCoins, purchasePlan.episodeIds)
        }

        val userId = viewModel.user.userId
        viewModel.setComicEpisodesPurchase
            .setComicEpisodesPurchase(userId, price, permission.comic.id, episodeIds)
            .flowOn(Dispatchers.Main)
            .catch { }
            .catch { }
            .collect { }
    }
}

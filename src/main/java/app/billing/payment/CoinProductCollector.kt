/*
 * For each emitted snooze time, may pass a coin product recommendation to coinPurchaseEmitter;
 * flow errors are swallowed, so a failed read shows nothing.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import app.billing.coinproduct.CoinProductGroup2

suspend fun BillingViewModel.coinProductCollector(
    baseProduct: CoinProduct,
    baseGroup: CoinProductGroup2?,
    recommendProduct: CoinProduct,
    recommendGroup: CoinProductGroup2
) {
    this.getRecommendCoinProductSnoozeTime()
        .catch { }
        .collect { snoozeTime ->
            val threshold = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)
            // A recommendation exists only for a non-zero id unlike the base product's.
            val hasRecommend = (recommendProduct.id != baseProduct.id && recommendProduct.id != 0L)

            if (hasRecommend) {
                // Skipped only when the stored snooze time is more than 30 days past the current
                // time.
                if (snoozeTime > threshold) {
                    return@collect
                }
                coinPurchaseEmitter(recommendProduct, recommendGroup, baseProduct, baseGroup)
            }
        }
}

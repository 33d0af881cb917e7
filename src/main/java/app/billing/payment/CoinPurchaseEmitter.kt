/*
 * Emits a recommendation event pairing the recommended coin product with the base one, each with
 * its group title and discount text, then saves a snooze time 30 days ahead.
 */
package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.PurchaseCategory

suspend fun BillingViewModel.coinPurchaseEmitter(
    recommendProduct: CoinProduct,
    recommendGroup: CoinProductGroup2,
    baseProduct: CoinProduct,
    baseGroup: CoinProductGroup2?
) {
    // Discount text comes from the ui state's paymentMessages at the group's purchase category
    // position; it is null when the type has no category, no position or no loaded message.
    val recommendDiscount = recommendGroup.type.let { label ->
        PurchaseCategory.findByType(label)?.position?.let { position ->
            this.uiState.value.paymentMessages?.get(position)?.description
        }
    }
    val savedDiscount = baseGroup?.type?.let { label ->
        PurchaseCategory.findByType(label)?.position?.let { position ->
            this.uiState.value.paymentMessages?.get(position)?.description
        }
    }
    eventChannel.emit(
        ProductRecommendation(
            recommendProduct = RecommendProduct(
                recommendCoinProduct = recommendProduct,
                recommendCoinProductTitle = recommendGroup.title,
                recommendCoinProductDesc = recommendDiscount,
                coinProduct = baseProduct,
                coinProductTitle = baseGroup?.title,
                coinProductDesc = savedDiscount
            )
        )
    )

    // 30 days from now
    val threshold = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)
    // Saved only after emit returns; write errors are swallowed, keeping the old snooze time.
    this.setRecommendCoinProductSnoozeTime.setRecommendCoinProductSnoozeTime(threshold)
        .catch { }
        .collect { }
}

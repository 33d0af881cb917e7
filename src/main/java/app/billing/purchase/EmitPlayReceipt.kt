/*
 * First stage of the coin purchase chain: it checks the Play purchase against the bought product,
 * then emits exactly one PlayReceipt built from its token, signature, JSON and the account id.
 */
package app.billing.purchase

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import com.android.billingclient.api.Purchase
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.core.billing.play.PlayReceipt
import kotlinx.coroutines.flow.FlowCollector

class EmitPlayReceipt(
    private val purchase: Purchase,
    private val accountId: String,
    private val product: CoinProduct
) : suspend (FlowCollector<PlayReceipt>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlayReceipt>) {
        // The purchase has to contain the product that was bought.
        purchase.products.firstOrNull { it == product.inappProductId }
            ?: throw BillingError(BillingErrorCode.DATA_NOT_VALID)
        // Reached only when some product id in the purchase equals inappProductId, for example
        // products [a, b] with id b; otherwise nothing is emitted.
        val receipt = PlayReceipt(
            purchase.purchaseToken,
            purchase.signature,
            purchase.originalJson,
            accountId,
            "2026.9.0p"
        )
        collector.emit(receipt)
    }
}

package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Emits one PaymentMethodResultAction pairing the chosen method with its product.
 */
class PaymentMethodSelectEmitter(val viewModel: BillingViewModel, val method: PaymentMethod, val product: CoinProduct): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            // The method screen's result arrives as the shop starts again, before its event collector does.
            viewModel.eventChannel.subscriptionCount.first { it > 0 }
            viewModel.eventChannel.emit(PaymentMethodResultAction(method, product))
    }

}

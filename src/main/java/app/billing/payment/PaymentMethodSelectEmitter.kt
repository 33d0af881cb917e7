package app.billing.payment

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one PaymentMethodResultAction pairing the chosen method with its product.
 */
class PaymentMethodSelectEmitter(val viewModel: BillingViewModel, val method: PaymentMethod, val product: CoinProduct): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.eventChannel.emit(PaymentMethodResultAction(method, product))
    }

}

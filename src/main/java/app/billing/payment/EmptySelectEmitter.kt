/*
 * When invoked, emits a PaymentMethodsError on the event channel. The error is built from an
 * InvalidProductException whose two constructor arguments are both null.
 */
package app.billing.payment

import app.billing.coinproduct.InvalidProductException
import kotlinx.coroutines.CoroutineScope

class EmptySelectEmitter(val viewModel: BillingViewModel): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.eventChannel.emit(PaymentMethodsError(InvalidProductException(null, null)))
    }

}

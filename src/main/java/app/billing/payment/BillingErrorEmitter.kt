/*
 * When invoked, wraps the stored cause in a BillingError and emits it on the view model's event
 * channel.
 */
package app.billing.payment

import kotlinx.coroutines.CoroutineScope

class BillingErrorEmitter(val viewModel: BillingViewModel, val cause: Throwable): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.eventChannel.emit(BillingError(cause))
    }

}

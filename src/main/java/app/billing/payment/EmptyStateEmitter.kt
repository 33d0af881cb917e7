/*
 * When invoked, emits the DrainContinuation value on the view model's event channel, with no
 * payload attached.
 */
package app.billing.payment

import kotlinx.coroutines.CoroutineScope

class EmptyStateEmitter(val viewModel: BillingViewModel): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.eventChannel.emit(DrainContinuation)
    }

}

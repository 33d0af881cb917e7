/*
 * Completion handler that sets the final UI state: mode 0 gives Confirmed, and any other mode
 * gives Reserved. The cause is ignored, so it acts the same after success or failure.
 */
package app.billing.purchase

import kotlinx.coroutines.flow.FlowCollector

class SetReservedOrConfirmedState(
    private val mode: Int,
    private val viewModel: PurchaseViewModel
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        with(viewModel) {
            mutableUiState.emit(
                value = uiState.value.copy(
                    state = if (mode == 0) {
                        BillingRequestState.Confirmed
                    } else {
                        BillingRequestState.Reserved
                    }
                )
            )
            // Only mode 0 replaces purchaseListener with an empty lambda.
            if (mode == 0) {
                purchaseListener = {}
            }
        }
    }
}

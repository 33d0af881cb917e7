/*
 * onStart handler that sets the UI state to Confirming, keeping its other fields, before the chain
 * builds its receipt.
 */
package app.billing.purchase

import kotlinx.coroutines.flow.FlowCollector

class SetConfirmingState(
    private val viewModel: PurchaseViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        with(viewModel) {
            mutableUiState.emit(
                value = uiState.value.copy(state = BillingRequestState.Confirming)
            )
        }
    }
}

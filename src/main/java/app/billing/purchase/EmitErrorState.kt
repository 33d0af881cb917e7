/*
 * Catch handler for purchase flows: it sets the UI state to Error, keeping its other fields, and
 * wraps the caught throwable unchanged in an ErrorEvent.
 */
package app.billing.purchase

import kotlinx.coroutines.flow.FlowCollector

class EmitErrorState(
    // Every mode reports the error the same way.
    val mode: Int,
    private val viewModel: PurchaseViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        with(viewModel) {
            mutableUiState.emit(value = uiState.value.copy(state = BillingRequestState.Error))
            mutableBillingEvents.emit(value = ErrorEvent(throwable))
        }
    }
}

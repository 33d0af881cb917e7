/*
 * Reports a missing billing connection in two steps: the UI state is set to Error, then an
 * ErrorEvent with BILLING_SERVICE_NOT_CONNECTED is emitted.
 */
package app.billing.purchase

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.CoroutineScope

class EmitConnectionError(
    private val viewModel: PurchaseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            mutableUiState.emit(value = uiState.value.copy(state = BillingRequestState.Error))
            mutableBillingEvents.emit(
                value = ErrorEvent(
                    BillingError(BillingErrorCode.BILLING_SERVICE_NOT_CONNECTED)
                )
            )
        }
    }
}

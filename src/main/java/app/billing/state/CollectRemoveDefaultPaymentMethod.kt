/*
 * Asks the view model to remove the default payment method and collects the result. Success and
 * Error both become the same signal, which the empty collector drops.
 */
package app.billing.state

import kotlinx.coroutines.flow.transform

internal suspend fun collectRemoveDefaultPaymentMethod(viewModel: PaymentViewModel) {
    viewModel.removeDefaultPaymentMethodId()
        .transform {
            when (it) {
                is RemoveDefaultPaymentMethodResult.Success -> {
                    emit(SignalObject)
                }
                is RemoveDefaultPaymentMethodResult.Error -> {
                    emit(SignalObject)
                }
            }
        }
        .collect {
        }
}

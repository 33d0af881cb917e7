/*
 * Asks the view model to set the given payment method as default, then collects the result.
 * Success, Fail and Error all map to the same signal, which the empty collector drops.
 */
package app.billing.state

import kotlinx.coroutines.flow.transform

internal suspend fun collectByKey(viewModel: PaymentViewModel, paymentMethodId: String) {
    viewModel.setDefaultPaymentMethodId(paymentMethodId)
        .transform {
            when (it) {
                is SetDefaultPaymentMethodResult.Success -> {
                    emit(SignalObject)
                }

                is SetDefaultPaymentMethodResult.Fail -> {
                    emit(SignalObject)
                }

                is SetDefaultPaymentMethodResult.Error -> {
                    emit(SignalObject)
                }
            }
        }
        .collect {
        }
}

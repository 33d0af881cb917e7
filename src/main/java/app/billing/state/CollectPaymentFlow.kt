/*
 * Reads the default payment method ID from the view model. For each result, it emits a request to
 * list payment methods for this event's payment, with that ID attached.
 */
package app.billing.state

import kotlinx.coroutines.flow.transform

internal suspend fun PaymentFlowEvent.collectPaymentFlow(viewModel: PaymentViewModel) {
    viewModel.getDefaultPaymentMethodId()
        .transform { it: DefaultPaymentMethodResult ->
            when (it) {
                is DefaultPaymentMethodResult.Success -> {
                    emit(it.paymentMethodId)
                }
                is DefaultPaymentMethodResult.Error -> {
                    // Error and Empty both yield null, so the list request is still sent, only
                    // without a default ID.
                    emit(null)
                }
                is DefaultPaymentMethodResult.Empty -> {
                    emit(null)
                }
            }
        }
        .collect { it: String? ->
            run {
                viewModel.events.emit(
                    PaymentViewEvent.RequestPaymentMethodList(
                        payment,
                        it //defaultPaymentMethodId
                    )
                )
            }
        }
}

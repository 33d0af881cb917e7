/*
 * Flips whether the payment method list is expanded; a null flag is treated as false and becomes
 * true.
 */
package app.billing.state

internal suspend fun togglePaymentMethodListExpand(viewModel: PaymentViewModel) {
    viewModel.state.emit(
        viewModel.state.value.copy(
            isPaymentMethodListExpand = viewModel.state.value.isPaymentMethodListExpand != true
        )
    )
}

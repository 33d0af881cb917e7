/*
 * Sends OnClickSelectDefaultPaymentMethod to the view model's event stream.
 */
package app.billing.state

internal suspend fun emitSelectDefaultPaymentMethod(viewModel: PaymentViewModel) {
    viewModel.events.emit(OnClickSelectDefaultPaymentMethod)
}

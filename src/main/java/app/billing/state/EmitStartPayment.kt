/*
 * Sends OnClickStartPayment to the view model's event stream, with no state change.
 */
package app.billing.state

internal suspend fun emitStartPayment(viewModel: PaymentViewModel) {
    viewModel.events.emit(OnClickStartPayment)
}

/*
 * Sends OnClickShowTermPolicyWeb to the view model's event stream.
 */
package app.billing.state

internal suspend fun emitShowTermPolicyWeb(viewModel: PaymentViewModel) {
    viewModel.events.emit(OnClickShowTermPolicyWeb)
}

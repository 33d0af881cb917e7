package app.billing.state

/**
 * Sends the privacy-policy request as an event without changing state.
 */
internal suspend fun emitShowPolicy(viewModel: PaymentViewModel) {
    viewModel.events.emit(ShowPolicyEvent)
}

package app.billing.state

/**
 * Asks the payment screen's event collector to take the screen's arguments (coin product,
 * membership flag, payment methods, banner) into the state, without changing state here.
 */
internal suspend fun emitShowCoinProduct(viewModel: PaymentViewModel) {
    viewModel.events.emit(ShowCoinProductEvent)
}

/*
 * Routes a throwable by kind: 0 sets banner UI state to Error, 1 sends InitializingError, and any
 * other value sends PaymentMethodsError.
 */
package app.billing.payment

class ErrorStateHandler(
  private val kind: Int,
  private val viewModel: BillingViewModel
) {
  suspend fun handle(error: Throwable) {
    when (kind) {
      0 -> with(viewModel.uiState) {
        emit(value.copy(bannerState = BannerLoadStatus.Error, fetchBannerError = error))
      }
      1 -> viewModel.eventChannel.emit(InitializingError(error))
      else -> viewModel.eventChannel.emit(PaymentMethodsError(error))
    }
  }
}

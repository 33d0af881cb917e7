/*
 * Sends a PaymentMethodsError event wrapping an InvalidProductException built with two nulls.
 */
package app.billing.payment

import app.billing.coinproduct.InvalidProductException

class EmptyCatalogEmitter(
  private val viewModel: BillingViewModel
) {
  suspend fun emitEmpty() {
    viewModel.eventChannel.emit(PaymentMethodsError(InvalidProductException(null, null)))
  }
}

/*
 * Emits into a caller's collector the HttpError check result for the user's isClient flag.
 */
package app.billing.payment

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class ClientErrorRelay(
  private val viewModel: BillingViewModel
) {
  suspend fun relay(collector: FlowCollector<Boolean>) {
    collector.emit(HttpError.throwHttpErrorForUser(viewModel.user.authToken.isClient))
  }
}

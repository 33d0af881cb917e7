package app.billing.payment

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BalanceRefresher(
  private val viewModel: BillingViewModel,
  private val refreshing: Boolean,
  private val count: Int?
) {
  /**
   * Loading start picks Loading (a refresh) or Preparing (the first load) from the flag; upstream
   * failures become InitializingError events through kind 1.
   */
  suspend fun refresh() {
    // flowOn below moves this token lookup onto the IO dispatcher.
    flow { emit(HttpError.throwHttpErrorForUser(viewModel.user.authToken.isClient)) }
      .flatMapConcat(PagingState2(viewModel))
      .onStart { with(viewModel.uiState) { if(refreshing) emit(value.copy(state = LoadStatus.Loading)) else emit(value.copy(state = LoadStatus.Preparing)) } }
      .catch { ErrorStateHandler(1, viewModel).handle(it) }
      .flowOn(Dispatchers.IO)
      .collect(BalanceAndProductsCollector(viewModel, count))
  }
}

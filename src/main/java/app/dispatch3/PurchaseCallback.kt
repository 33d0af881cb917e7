/*
 * Acts as a one-argument function whose behaviour is set at construction: kind 1 builds a
 * ScrollPositionSaver from the stored values, and any other kind handles a Purchase by starting a
 * coin purchase or a connection error on the view model's scope.
 */
package app.dispatch3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import comment.reply.ScrollPositionSaver
import app.billing.purchase.PurchaseCoinFlow
import app.billing.purchase.EmitConnectionError
import app.billing.purchase.PurchaseViewModel
import app.billing.purchase.UiModel
import kotlinx.coroutines.launch

// One callback class shared by several call sites; kind picks the branch.
class PurchaseCallback(
    private val owner: Any,
    private val productId: String,
    private val extra: Any,
    private val flag: Boolean,
    private val kind: Int
) : Function1<Any?, Any?> {
  /**
   * Puts the list state in the extra slot and sets kind to 1, so the casts on the scroll branch
   * hold.
   */
  constructor(context: Context, productId: String, flag: Boolean, state: LazyListState) : this(context, productId, state, flag, 1)

  override fun invoke(p1: Any?): Any? {
    when (kind) {
      1 -> {
        return ScrollPositionSaver(owner as Context, productId, flag, extra as LazyListState)
      }
      else -> {
        // On this branch, owner must be a PurchaseViewModel, extra a CoinProduct and the argument
        // a Purchase; any mismatch throws ClassCastException.
        val purchase = p1 as Purchase
        val viewModel = owner as PurchaseViewModel
        val uiState = viewModel.uiState.value as UiModel
        val client = uiState.connectedBillingClient
        if (client != null) {
          val coin = extra as CoinProduct
          viewModel.viewModelScope.launch {
            PurchaseCoinFlow(purchase, productId, coin, viewModel, flag)(this)
          }
        } else {
          viewModel.viewModelScope.launch {
            EmitConnectionError(viewModel)(this)
          }
        }
        return Unit
      }
    }
  }
}

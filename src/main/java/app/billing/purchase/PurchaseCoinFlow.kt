/*
 * Chains the purchase stages with transformLatest, so each stage works on the value the previous
 * one emitted, and a newer value would cancel work on an older one. Progress is written to the
 * view model's UI state, and results and failures go to its billing events.
 */
package app.billing.purchase

import com.android.billingclient.api.Purchase
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Full coin purchase: receipt, confirmation, acknowledge or consume, then the stored receipt is removed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PurchaseCoinFlow(
    private val purchase: Purchase,
    private val accountId: String,
    private val product: CoinProduct,
    private val viewModel: PurchaseViewModel,
    private val subscription: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // On failure, onCompletion runs before catch, so the state moves through Confirming, then
        // Confirmed, then Error. Catch also ends the flow, so no success event is sent.
        flow(
            EmitPlayReceipt(
                purchase = purchase,
                accountId = accountId,
                product = product
            )
        ).transformLatest(
            ProcessPaymentReceipt(
                mode = 0,
                subscription = subscription,
                viewModel = viewModel
            )
        ).transformLatest(
            AcknowledgePurchase(
                subscription = subscription,
                viewModel = viewModel,
                purchase = purchase
            )
        ).transformLatest(
            { token -> emitAll(viewModel.removePlayBillingReceipt.removeReceipt(token as String)) }
        ).onStart(
            SetConfirmingState(
                viewModel = viewModel
            )
        ).onCompletion(
            SetReservedOrConfirmedState(
                mode = 0,
                viewModel = viewModel
            )
        ).catch(
            EmitErrorState(
                mode = 0,
                viewModel = viewModel
            )
        ).collect {
            // Runs once for each value the receipt-removal flow emits. Exceptions thrown here are
            // not handled by the catch stage above.
            viewModel.mutableBillingEvents.emit(PurchaseSuccess(product))
        }
    }
}

/*
 * Runs a Play Billing coin purchase. It keeps the connected client and request state in a state
 * flow, and reports outcomes as billing events on a shared flow. connect has to run first, because
 * purchase does nothing until a connected client is stored in the UI state. purchase reserves a
 * payment, turns it into billing flow params, stores a listener bound to that receipt and asks the
 * UI to launch the billing flow. Play's callback then reaches onPurchasesUpdated, which passes the
 * first purchase to that listener for confirmation or emits an error event.
 */
package app.billing.purchase

import androidx.lifecycle.viewModelScope
import billing.connectionFlow
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.domain.billing.play.ConfirmPlayPayment
import com.lorvarix.library.domain.billing.play.RemovePlayBillingReceipt
import com.lorvarix.library.domain.billing.play.ReservePlayBillingPayment
import com.lorvarix.library.domain.billing.play.SetPlayBillingReceipt
import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.lorvarix.common.LocaleSettings

class PurchaseViewModel(val locale: LocaleSettings,
                        val confirmPlayPayment: ConfirmPlayPayment,
                        val reservePlayBillingPayment: ReservePlayBillingPayment,
                        val setPlayBillingReceipt: SetPlayBillingReceipt,
                        val removePlayBillingReceipt: RemovePlayBillingReceipt
) : BaseViewModel()
{

    // Receives the first purchase of a successful purchase update
    var purchaseListener: (Purchase) -> Unit = { }

    /**
     * Forwards each Play purchase callback to onPurchasesUpdated.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Starts with no client and no request state; every write copies the current value so the
     * other field is kept.
     */
    val mutableUiState = MutableStateFlow(UiModel(null, null))

    val uiState: StateFlow<UiModel> = mutableUiState

    /**
     * With no replay or buffer, an event emitted while nothing collects is not kept, and emit
     * suspends until current collectors take it.
     */
    val mutableBillingEvents = MutableSharedFlow<BillingEvent>()

    val billingEvents: SharedFlow<BillingEvent> = mutableBillingEvents

    override fun start() {
        viewModelScope.launch { mutableBillingEvents.emit(RetryEvent) }
    }

    override fun connect(client: BillingClient) {
        viewModelScope.launch {
            // The later onStart runs first: false is emitted, clearing any stored client, then the
            // state becomes Initializing and the connection is collected on the IO dispatcher.
            client.connectionFlow()
                    .flowOn(Dispatchers.IO)
                    .onStart { mutableUiState.emit(mutableUiState.value.copy(state = BillingRequestState.Initializing)) }
                    .onStart { emit(false) }
                    .collect { connected ->
                        mutableUiState.emit(mutableUiState.value.copy(connectedBillingClient = client.takeIf { connected }))
                        // A connected client opens the purchase session.
                        if (connected) mutableBillingEvents.emit(BillingSession)
                    }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // Only the first purchase reaches the listener, and the call is synchronous; an OK
            // result with null or no purchases is reported as a billing error.
            BillingClient.BillingResponseCode.OK -> when (purchases.isNullOrEmpty()) {
                false -> purchaseListener(purchases!![0])
                true -> viewModelScope.launch {
                    mutableBillingEvents.emit(ErrorEvent(BillingError(BillingErrorCode.BILLING_ERROR, 0)))
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> viewModelScope.launch {
                mutableBillingEvents.emit(ErrorEvent(BillingError(BillingErrorCode.USER_CANCELED, 0)))
            }
            else -> viewModelScope.launch {
                // Unlike the other errors, which carry 0, this one carries Play's own response
                // code unchanged.
                mutableBillingEvents.emit(
                        ErrorEvent(BillingError(BillingErrorCode.BILLING_EXTERNAL_ERROR, billingResult.responseCode))
                )
            }
        }
    }

    override fun eventFlow(): SharedFlow<BillingEvent> = billingEvents

    override fun stateFlow(): StateFlow<UiModel> = uiState

    override fun close() {
        viewModelScope.launch { mutableBillingEvents.emit(CloseEvent) }
    }

    /**
     * With no connected client the call returns and nothing is emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun purchase(product: CoinProduct, flag: Boolean) {
        // Only reserve once a billing client is connected
        if (mutableUiState.value.connectedBillingClient != null) {
            viewModelScope.launch {
                val localeTag = locale.languageTag()
                // Prices below -1.0 are sent as 0.0, so -2.0 becomes 0.0 while -0.5 passes as is;
                // a missing point price is sent as 0.
                val price = product.price
                // flatMapLatest cancels an unfinished receipt flow when a new reservation arrives.
                // The downstream onStart runs first, so the listener is cleared before the state
                // becomes Reserving. Any failure in reserving, building the receipt or that state
                // update becomes an ErrorEvent, and the listener stays empty.
                reservePlayBillingPayment.reservePayment(localeTag, if (price < -1.0) 0.0 else price, product.pointPrice ?: 0,
                        product.id, product.currency, flag)
                        .flatMapLatest { reservation -> setPlayBillingReceipt(reservation, flag) }
                        .onStart { mutableUiState.emit(mutableUiState.value.copy(state = BillingRequestState.Reserving)) }
                        .catch { mutableBillingEvents.emit(ErrorEvent(it)) }
                        .onStart { purchaseListener = { } }
                        .collect { receipt ->
                            purchaseListener = { purchase -> confirmPlayPayment(purchase, receipt, product, flag) }
                            // The listener is set before this event goes out, so a purchase coming
                            // back from the launched flow is already routed to confirmation with
                            // this receipt.
                            mutableBillingEvents.emit(LaunchBillingFlow(receipt.first))
                        }
            }
        }
    }

    /** The billing flow params of the reserved product, paired with the reservation; the state is Reserved once done. */
    @Suppress("UNCHECKED_CAST")
    private fun setPlayBillingReceipt(reservation: Payment, subscription: Boolean): Flow<Pair<BillingFlowParams, Payment>> =
        flow<Any?> { ProcessPaymentReceipt(1, subscription, this@PurchaseViewModel)(this, reservation) }
            .map { it as Pair<BillingFlowParams, Payment> }
            .onCompletion(SetReservedOrConfirmedState(1, this))

    /** A purchase of the reserved product: its receipt (paymentId = the reservation id) is confirmed and consumed. */
    private fun confirmPlayPayment(purchase: Purchase, receipt: Pair<BillingFlowParams, Payment>, product: CoinProduct, subscription: Boolean) {
        // A coroutine is needed because the listener is a plain callback; the work is cancelled if
        // the view model's scope is cleared.
        viewModelScope.launch { PurchaseCoinFlow(purchase, receipt.second.id.toString(), product, this@PurchaseViewModel, subscription)(this) }
    }
}

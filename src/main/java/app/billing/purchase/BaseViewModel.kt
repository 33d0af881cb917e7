package app.billing.purchase

import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The coin purchase flow: the billing connection and its purchase updates, the purchase state
 * and events, and the start and end of a purchase.
 */
abstract class BaseViewModel : ViewModel() {
    /** Starts the billing session: the first event asks the screen to build and connect a client. */
    abstract fun start()

    abstract fun connect(client: BillingClient)

    abstract fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)

    abstract fun eventFlow(): SharedFlow<BillingEvent>

    abstract fun stateFlow(): StateFlow<UiModel>

    abstract fun close()

    abstract fun purchase(product: CoinProduct, flag: Boolean)
}


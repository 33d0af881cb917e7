/*
 * Backs the coin shop screen. UI state lives in uiState, exposed read-only as uiStateFlow, and
 * one-shot actions go out through eventChannel. Each callback launches a coroutine in
 * viewModelScope and hands this view model to a helper object, which reads and writes those shared
 * flows and uses the injected use cases. Selecting a product first looks it up in the current
 * groups, then either offers a recommended product or goes straight to loading payment methods.
 */
package app.billing.payment

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.billing.coinproduct.CoinProductGroup2
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.banner.GetBanners
import com.lorvarix.library.domain.billing.GetCoinProductGroups
import com.lorvarix.library.domain.billing.GetPaymentMessages
import com.lorvarix.library.domain.billing.GetPaymentMethods
import com.lorvarix.library.domain.billing.GetRecommendCoinProductSnoozeTime
import com.lorvarix.library.domain.billing.SetRecommendCoinProductSnoozeTime
import com.lorvarix.library.domain.user.balance.GetUserBalance
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BillingViewModel(
    internal val user: UserSessionViewModel,
    server: ServerProvider,
    val store: Store,
    internal val locale: LocaleSettings,
    internal val getRecommendCoinProductSnoozeTime: GetRecommendCoinProductSnoozeTime,
    internal val setRecommendCoinProductSnoozeTime: SetRecommendCoinProductSnoozeTime,
    internal val getCoinProductGroups: GetCoinProductGroups,
    val getBannersUseCase: GetBanners,
    internal val getUserBalance: GetUserBalance,
    internal val syncUserBalance: SyncUserBalance,
    internal val getPaymentMessages: GetPaymentMessages,
    internal val getPaymentMethods: GetPaymentMethods,
) : AbstractButtonClickBinding() {

    /**
     * Internal and nullable, so helpers in the module can keep a third state, null, apart from
     * true and false; nothing in this class sets it.
     */
    internal var cachedMembership: Boolean? = null
    /**
     * The tab index starts at 0, the first tab.
     */
    val selectedTab = MutableStateFlow(0)
    val uiState = MutableStateFlow(CoinShopUiModel())
    /**
     * The same state object as uiState, typed read-only so observers cannot write it; only the
     * view model and its helpers change uiState.
     */
    val uiStateFlow: StateFlow<CoinShopUiModel> = uiState

    /**
     * The coin total (coin + bonus coin) of the last load; the next load reduces the insufficient
     * count by what the total has grown since ([BalanceAndProductsCollector]).
     */
    internal val balance = MutableStateFlow(0)

    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the action,
     * and an action emitted while nobody collects is lost.
     */
    val eventChannel = MutableSharedFlow<BillingAction>()
    val eventFlow = eventChannel


    override fun observeUiState(): StateFlow<CoinShopUiModel> = uiStateFlow
    override fun observeEvents(): Flow<BillingAction?> = eventFlow

    /**
     * Every callback below starts its own coroutine, and nothing here cancels an earlier one, so
     * two quick calls can run side by side.
     */
    override fun refresh() {
        viewModelScope.launch {
            RefreshEmitter(this@BillingViewModel)(this)
        }
    }

    override fun loadBanners() {
        viewModelScope.launch {
            BannerLoader(this@BillingViewModel).load()
        }
    }

    override fun refreshBalance(isRetry: Boolean, prevCoinBalance: Int?) {
        viewModelScope.launch {
            BalanceRefresher(this@BillingViewModel, isRetry, prevCoinBalance).refresh()
        }

    }

    override fun refreshProducts() {
        viewModelScope.launch {
            ProductsRefresher(this@BillingViewModel)(this)
        }

    }

    override fun selectIndex(index: Int) {
        viewModelScope.launch {
            IndexSelectEmitter(index, this@BillingViewModel)(this)
        }
    }

    override fun selectCoinProduct(product: CoinProduct) {
        // Reads the state at this moment and matches the product by equals; if several groups hold
        // it, the first one wins.
        val group = uiState.value.allCoinProductGroups
            .firstOrNull { it.products.contains(product) }

        if (group == null) {
            viewModelScope.launch { EmptySelectEmitter(this@BillingViewModel)(this) }
        } else {
            resolvePurchase(group, product)
        }
    }

    override fun onPaymentMethodResult(
        result: Int,
        paymentMethod: PaymentMethod?,
        product: CoinProduct?
    ) {
        // Any other result, or a missing method or product, is dropped without an event.
        if (result == Activity.RESULT_OK && paymentMethod != null && product != null) {
            viewModelScope.launch {
                PaymentMethodSelectEmitter(this@BillingViewModel, paymentMethod, product)(this)
            }
        }
    }

    /**
     * The result of the status screen (CoinPaymentFragment's startStatusForResult): a visit that ends
     * with RESULT_OK reloads the shop, since the balance may have changed there; any other result
     * leaves it as it is.
     */
    fun onActionResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    override fun onWebPaymentResult(
        resultCode: Int,
        paymentMethodName: String?,
        coinProduct: CoinProduct?
    ) {
        viewModelScope.launch {
            eventChannel.subscriptionCount.first { it > 0 } // the result comes as the shop starts again, before its collector
            // Waiting first matters because eventChannel has no replay, so an emit made before the
            // collector attaches would be lost.
            eventChannel.emit(WebPaymentResult(resultCode, paymentMethodName, coinProduct))
        }
    }

    override fun selectCoinProductInGroup(
        coinProductGroup: CoinProductGroup2?,
        product: CoinProduct
    ) {
        // Unlike selectCoinProduct, the group comes from the caller and may be null; it is passed
        // on to resolvePurchase as it is.
        viewModelScope.launch { CoinProductEmitter(this@BillingViewModel, product)(this) }
        resolvePurchase(coinProductGroup, product)
    }

    // Offers the recommended product when it exists and no product in any group is subscribed.
    private fun resolvePurchase(group: CoinProductGroup2?, product: CoinProduct) {
        val groups = uiState.value.allCoinProductGroups
        // Example: product A whose meta names B as rcmdInappProductId; the first group holding a
        // product with inappProductId B becomes recommendedGroup, and B becomes
        // recommendedProduct.
        val recommendedGroup = groups.firstOrNull { g ->
            g.products.any { it.inappProductId == product.meta?.rcmdInappProductId }
        }
        val recommendedProduct = recommendedGroup?.products
            ?.find { it.inappProductId == product.meta?.rcmdInappProductId }
        // Checks every group, not just the product's own, so one subscribed product anywhere skips
        // the recommendation for all.
        val hasSubscribed = groups
            .any { g -> g.products.any { it.subscribedState != null } }

        if (recommendedGroup != null && recommendedProduct != null && !hasSubscribed) {
            viewModelScope.launch {
                coinProductCollector(
                    baseProduct = product,
                    recommendProduct = recommendedProduct,
                    baseGroup = group,
                    recommendGroup = recommendedGroup
                )
            }
        } else {
            showPaymentMethods(group, product)
        }
    }

    internal fun showPaymentMethods(group: CoinProductGroup2?, product: CoinProduct?) {
        // A null product ends here with the empty-catalog event; no payment setup is loaded.
        if (product == null) {
            viewModelScope.launch { EmptyCatalogEmitter(this@BillingViewModel).emitEmpty() }
            return
        }
        viewModelScope.launch {
            // The group may still be null here; a non-null product is the only precondition this
            // method checks.
            PaymentSetupLoader(group, this@BillingViewModel, product)(this)
        }
    }

    override fun onCoinProductGroup(group: CoinProductGroup2) {
        viewModelScope.launch {
            ProductGroupEmitter(this@BillingViewModel, group)(this)
        }
    }

    override fun onError(cause: Throwable) {
        viewModelScope.launch {
            BillingErrorEmitter(this@BillingViewModel, cause)(this)
        }
    }

    override fun onEmptyState() {
        viewModelScope.launch {
            EmptyStateEmitter(this@BillingViewModel)(this)
        }
    }

    override fun onPaymentBanner(position: String, banner: PaymentBanner) {
        viewModelScope.launch {
            PaymentBannerEmitter(this@BillingViewModel, position, banner)(this)
        }
    }

    override fun emitSingleton() {
        viewModelScope.launch {
            SingletonEmitter(this@BillingViewModel)(this)
        }
    }

    override fun emitSingletonTwo() {
        viewModelScope.launch {
            SingletonEmitterTwo(this@BillingViewModel)(this)
        }
    }
}

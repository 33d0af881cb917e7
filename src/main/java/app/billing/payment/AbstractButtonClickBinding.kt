package app.billing.payment

import androidx.lifecycle.ViewModel
import app.billing.coinproduct.CoinProductGroup2
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The coin shop screen: its state and events, the loads of balance, products and banners, and
 * the results of product choice and payment.
 */
abstract class AbstractButtonClickBinding : ViewModel() {
    abstract fun observeUiState(): StateFlow<CoinShopUiModel>

    abstract fun observeEvents(): Flow<BillingAction?>

    abstract fun refresh()

    abstract fun loadBanners()

    abstract fun refreshBalance(isRetry: Boolean, prevCoinBalance: Int?)

    abstract fun refreshProducts()

    abstract fun selectIndex(index: Int)

    abstract fun selectCoinProduct(product: CoinProduct)

    abstract fun onPaymentMethodResult(
        result: Int,
        paymentMethod: PaymentMethod?,
        product: CoinProduct?
    )

    abstract fun onWebPaymentResult(
        resultCode: Int,
        paymentMethodName: String?,
        coinProduct: CoinProduct?
    )

    abstract fun selectCoinProductInGroup(
        coinProductGroup: CoinProductGroup2?,
        product: CoinProduct
    )

    abstract fun onCoinProductGroup(group: CoinProductGroup2)

    abstract fun onError(cause: Throwable)

    abstract fun onEmptyState()

    abstract fun onPaymentBanner(position: String, banner: PaymentBanner)

    abstract fun emitSingleton()

    abstract fun emitSingletonTwo()
}


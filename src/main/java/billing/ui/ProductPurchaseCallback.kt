/*
 * Selects the given coin product within the group fixed at construction, by calling
 * selectCoinProductInGroup on the fragment's view model.
 */
package billing.ui

import app.billing.coinproduct.CoinProductGroup2
import app.artist3.getDeviceUuid
import com.lorvarix.comics.presenter.billing.model.CoinProduct

class ProductPurchaseCallback(
    private val binder: CoinPaymentFragment,
    private val group: CoinProductGroup2,
    private val type: Int
) : (CoinProduct) -> Unit {
    /**
     * Both branches call selectCoinProductInGroup with the same group and product, so every type
     * gives the same selection.
     */
    override fun invoke(coinProduct: CoinProduct) {
        when (type) {
            0 -> {
                val viewModel = binder.viewModel
                val context = binder.context
                if (context != null) {
                    context.getDeviceUuid()
                }
                viewModel.selectCoinProductInGroup(group, coinProduct)
            }
            else -> {
                val viewModel = binder.viewModel
                val context = binder.context
                if (context != null) {
                    context.getDeviceUuid()
                }
                viewModel.selectCoinProductInGroup(group, coinProduct)
            }
        }
    }
}

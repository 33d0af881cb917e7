/*
 * Passes each activity result to BillingViewModel according to type. Type 1 forwards only the
 * result code to onActionResult. Type 2 reads the web payment's method and coin product. Any other
 * type reads the selected payment method and product. The same class also acts as a swipe refresh
 * listener that reloads the view model.
 */
package billing.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.artist3.getDeviceUuid
import app.artist3.getParcelableArg
import app.billing.PaymentArgumentKey
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod

class PaymentResultCallback(
    private val fragment: CoinPaymentFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            1 -> fragment.viewModel.onActionResult(result.resultCode)
            2 -> {
                val viewModel = fragment.viewModel
                val resultCode = result.resultCode
                // A missing method extra reports "unknown"; a missing product, or missing result
                // data, reports null.
                val method = result.data?.getStringExtra("method") ?: "unknown"
                val coinProduct = result.data?.getParcelableExtra<CoinProduct>("key_coin_product")
                val context = fragment.context
                if (context != null) {
                    context.getDeviceUuid()
                }
                viewModel.onWebPaymentResult(resultCode, method, coinProduct)
            }
            else -> {
                val viewModel = fragment.viewModel
                val resultCode = result.resultCode
                // Both values are nullable, so a result with no data still reaches
                // onPaymentMethodResult, carrying nulls.
                val paymentMethod =
                    result.data?.getParcelableArg(PaymentArgumentKey.SelectedPaymentMethod) as PaymentMethod?
                val coinProduct =
                    result.data?.getParcelableArg(PaymentArgumentKey.CoinProduct) as CoinProduct?
                val context = fragment.context
                if (context != null) {
                    context.getDeviceUuid()
                }
                viewModel.onPaymentMethodResult(resultCode, paymentMethod, coinProduct)
            }
        }
    }

    /**
     * Runs viewModel.refresh whatever the type.
     */
    override fun onRefresh() {
        fragment.viewModel.refresh()
    }

}

/*
 * Runs one of five actions for the coin shop, chosen by the type fixed at construction, on the
 * value it is invoked with. Types 0 and 2 pass a CoinProductGroup2 to onCoinProductGroup. Types 1
 * and 3, and any other type, pass a PaymentBanner to onPaymentBanner with the Middle, Bottom and
 * Top position respectively. Type 4 handles back navigation.
 */
package billing.ui

import android.app.Activity
import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.PaymentPosition
import app.billing.payment.CoinShopUiModel
import app.menu.BackNavigationCallback
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import kotlinx.coroutines.flow.StateFlow

class PaymentActionCallback(
    private val fragment: CoinPaymentFragment,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * value must have the type that the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val group = value as CoinProductGroup2
                fragment.viewModel.onCoinProductGroup(group)
            }
            1 -> {
                val banner = value as PaymentBanner
                fragment.viewModel.onPaymentBanner(PaymentPosition.Middle.position, banner)
            }
            2 -> {
                val group = value as CoinProductGroup2
                fragment.viewModel.onCoinProductGroup(group)
            }
            3 -> {
                val banner = value as PaymentBanner
                fragment.viewModel.onPaymentBanner(PaymentPosition.Bottom.position, banner)
            }
            4 -> {
                val callback = value as BackNavigationCallback
                // Example: insufficientCoin 300 sets RESULT_CANCELED, 0 or below sets RESULT_OK,
                // and null leaves the result unset. navigateUp runs in every case.
                val insufficientCoins =
                    (fragment.viewModel.uiState as StateFlow<CoinShopUiModel>).value.insufficientCoin
                // 아직 코인이 부족하면 취소로 돌려준다
                if (insufficientCoins != null) {
                    if (insufficientCoins > 0) {
                        fragment.activity?.setResult(Activity.RESULT_CANCELED)
                    } else {
                        fragment.activity?.setResult(Activity.RESULT_OK)
                    }
                }
                callback.navigateUp()
            }
            else -> {
                val banner = value as PaymentBanner
                fragment.viewModel.onPaymentBanner(PaymentPosition.Top.position, banner)
            }
        }
    }
}

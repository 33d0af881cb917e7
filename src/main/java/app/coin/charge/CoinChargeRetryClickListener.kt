package app.coin.charge

import android.view.View

/**
 * Click on the retry view of the coin charge list's footer: runs the retry of the holder's last error (kind 9 of
 * app.product.ActionClickListener, moved here unchanged).
 */
class CoinChargeRetryClickListener(val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as CoinChargeActionViewHolder).error?.retry?.invoke()
    }
}

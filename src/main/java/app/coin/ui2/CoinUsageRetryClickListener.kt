package app.coin.ui2

import android.view.View

/**
 * Click on the retry view of the coin usage list's footer: runs the retry of the holder's last error (kind 12 of
 * app.product.ActionClickListener, moved here unchanged).
 */
class CoinUsageRetryClickListener(val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as CoinUsageRetryViewHolder).lastError?.retry?.invoke()
    }
}

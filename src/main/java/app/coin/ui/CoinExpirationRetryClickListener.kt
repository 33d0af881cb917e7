package app.coin.ui

import android.view.View

/**
 * Click on the retry view of the coin expiration list's footer: runs the retry of the holder's last
 * error (kind 11 of app.product.ActionClickListener, moved here unchanged).
 */
class CoinExpirationRetryClickListener(val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as ButtonViewHolder).lastError?.retry?.invoke()
    }
}

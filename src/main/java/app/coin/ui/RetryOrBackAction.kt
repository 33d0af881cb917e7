/*
 * No-argument action chosen by kind: 1 backs out of the host activity, 0 builds the expired-date
 * format from a string resource, and any other kind retries the coin list load.
 */
package app.coin.ui

import app.artist3.createDateFormat
import app.collections3.safeOnBackPressed
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState

class RetryOrBackAction(private val fragment: CoinShopFragment, private val kind: Int):
    () -> Any? {
    /**
     * Kind 0 returns the format and the other kinds return Unit. A retry runs only when coinList
     * holds an Error with a retry; a null value does nothing.
     */
    override operator fun invoke(): Any? = when (kind) {
        1 -> {
            fragment.activity?.run {
                onBackPressedDispatcher.safeOnBackPressed()
            }
            Unit
        }
        0 -> {
            createDateFormat(fragment.context, fragment.getString(R.string.restrictions_format_date_expired))
        }
        else -> {
            (fragment.getShopViewModel().coinList.value as CoroutineState.Error?)?.retry?.invoke()
            Unit
        }
    }
}

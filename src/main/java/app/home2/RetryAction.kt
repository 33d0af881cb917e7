/*
 * Runs one of four fragment actions, chosen by kind: building a date format from the charge
 * history pattern, retrying failed loads, looking up the hosting MainActivity, or opening sign-in.
 */
package app.home2

import app.artist3.createDateFormat
import app.coroutine.NoArgFunction
import com.lorvarix.ui.main.MainActivity
import app.signin.SignInIntents
import com.lorvarix.comics.R

class RetryAction(private val fragment: CoinTypeListFragment, private val kind: Int) :
    NoArgFunction {
    override fun invoke(): Any? = when (kind) {
        0 -> createDateFormat(fragment.context, fragment.getString(R.string.pattern_charge_history))
        1 -> {
            // Both retries run when both errors are set; a null error or a null retry is skipped.
            fragment.coinViewModel.loadError.value?.retry?.invoke()
            fragment.coinViewModel.refreshError.value?.retry?.invoke()
            Unit
        }

        // Returns null when there is no activity or it is not a MainActivity.
        2 -> fragment.activity as? MainActivity
        else -> {
            // Sign-in starts only while the fragment has a context.
            fragment.context?.apply {
                fragment.startActivity(
                    SignInIntents.createIntent(
                        this,
                        null
                    )
                )
            }
            Unit
        }
    }
}

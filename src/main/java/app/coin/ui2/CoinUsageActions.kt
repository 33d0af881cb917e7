/*
 * Bundles three no-argument actions for CoinFragment, picked by the code fixed at construction: 0
 * builds a date format from the fragment's pattern string, 1 goes back, and any other code reruns
 * the current loading error's retry.
 */
package app.coin.ui2


import com.lorvarix.comics.R
import app.artist3.createDateFormat
import app.collections3.safeOnBackPressed
import app.coroutine.NoArgFunction
import com.lorvarix.library.core.coroutines.CoroutineState

internal class CoinUsageActions(val fragment: CoinFragment, private val action: Int) :
    NoArgFunction {
    override fun invoke(): Any = when(action) {
        0 -> {
            val context = fragment.context
            val pattern = fragment.getString(R.string.coin_usage_date_format)
            createDateFormat(context, pattern)
        }
        1 -> {
            fragment.activity?.onBackPressedDispatcher?.safeOnBackPressed()
            Unit
        }
        else -> {
            (fragment.listViewModel.loadingLiveData.value as CoroutineState.Error?)?.retry?.invoke()
            Unit
        }
    }
}

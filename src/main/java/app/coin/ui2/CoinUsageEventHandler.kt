/*
 * Handles events for CoinFragment, chosen by the type fixed at construction. Type 0 takes a
 * CoinType, selects its tab and loads that type. Type 1 opens sign-in through the fragment's
 * result launcher when a non-null error arrives. Any other type sets the swipe-refresh spinner.
 */
package app.coin.ui2

import android.content.Intent
import app.coin.type.CoinTypeResource
import app.signin.SignInIntents
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.CoinType

internal class CoinUsageEventHandler(val fragment: CoinFragment, private val eventType: Int) :
    Function1<Any?, Any?> {
    override fun invoke(event: Any?) {
        when(eventType) {
            0 -> {
                val type = event as CoinType
                var index: Int? = null
                // The tab index is the position in CoinTypeResource.allEntries, so tab order must
                // match that list. A type with no entry leaves the tabs alone but is still loaded
                // below.
                for ((i, tab) in (CoinTypeResource.allEntries as List<CoinTypeResource>).withIndex()) {
                    if (tab.coinType == type) {
                        index = i
                        break
                    }
                }
                index?.also {
                    fragment.binding?.tabs?.apply {
                        selectTab(getTabAt(it))
                    }
                }
                fragment.selectCoinType(type)
            }
            1 -> {
                if ((event as CoroutineState.Error?) != null) {
                    val context = fragment.context
                    if (context != null) {
                        val intent: Intent = SignInIntents.createIntent(context, null)
                        fragment.resultLauncher.launch(intent)
                    }
                }
            }
            else -> {
                val refreshing = event as Boolean
                fragment.binding?.refresh?.isRefreshing = refreshing
            }
        }
    }
}

/*
 * Callback whose work is chosen by kind, casting result to the type that kind expects, so a wrong
 * type throws ClassCastException. Kind 0 selects the tab for a CoinType and reloads. Kind 1 sets
 * the refresh indicator. Kind 2 opens sign-in when given an error. Kind 3 installs a new
 * CoinExpirationAdapter with a PagedList. Any other kind opens the restriction screen for a Long
 * id. Adapters built here get a kind-4 handler, so restriction clicks come back through the else
 * branch. It always returns Unit.
 */
package app.coin.ui

import android.icu.text.SimpleDateFormat
import androidx.paging.PagedList
import app.widget.RecyclerViewDividers
import app.coin.type.CoinTypeResource
import app.paging2.ScrollToTopLinearObserver
import app.signin.SignInIntents
import app.util4.createRestrictionsIntent
import com.lorvarix.comics.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.expiration.CoinExpiration

class CoinExpirationUiHandler(private val fragment: CoinShopFragment, private val kind: Int):
    (Any?) -> Any? {
    override operator fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                // indexOfFirst gives -1 when no resource matches, and takeIf drops it, so no tab
                // is selected but reload still runs. With no view binding, the tab step is skipped
                // as well.
                val type = result as CoinType
                (CoinTypeResource.allEntries as List<CoinTypeResource>).indexOfFirst { it.coinType == type }.takeIf { it >= 0 }?.apply {
                    fragment.binding?.tabLayout?.run {
                        selectTab(getTabAt(this@apply))
                    }
                }
                fragment.reload(type)
            }
            1 -> {
                val refreshing = result as Boolean
                fragment.binding?.refreshLayout?.apply {
                    isRefreshing = refreshing
                }
            }
            2 -> {
                (result as CoroutineState.Error?)?.run {
                    // A null result does nothing. Any error launches sign-in, but only while the
                    // fragment has a context.
                    fragment.context?.also {
                        fragment.activityLauncher.launch(SignInIntents.createIntent(it, null))
                    }
                }
            }
            3 -> {
                val pages = result as PagedList<CoinExpiration>?
                fragment.binding?.recyclerView?.apply {
                    // A new adapter is built each time kind 3 runs. The fragment's tabList value
                    // is cast to serve as the date format, and a kind-4 handler handles
                    // restriction clicks.
                    val adapter = CoinExpirationAdapter(
                        fragment.viewLifecycleOwner,
                        fragment.getShopViewModel(),
                        fragment.tabList.value as SimpleDateFormat,
                        CoinExpirationUiHandler(fragment, 4)
                    )
                    adapter.registerAdapterDataObserver(ScrollToTopLinearObserver(this))
                    this.adapter = adapter
                    RecyclerViewDividers.addDivider(this, fragment.resources, R.drawable.basic_horizontal_divider, 0)
                    // With no item animator, rows change without animation.
                    this.itemAnimator = null
                    adapter.submitList(pages)
                }
            }
            else -> {
                // The context must be a FragmentContextWrapper, or the cast throws.
                val numericId = result as Long

                fragment.context?.also {
                    fragment.startActivity(createRestrictionsIntent(it as FragmentContextWrapper, numericId, null))
                }
            }
        }
        return Unit
    }
}

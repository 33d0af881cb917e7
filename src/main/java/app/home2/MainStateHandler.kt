/*
 * Applies one kind of presents-screen event to a MainFragment, and the kind given at construction
 * picks which. invoke casts its argument to the type that kind expects, so a value of another type
 * throws ClassCastException. Every branch returns Unit.
 */
package app.home2

import appbar.AppbarItem
import app.presents.PresentsTab
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.core.main.MainNavigation

class MainStateHandler(
    private val owner: MainFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        if (0 == kind) {
            val filter = t as CoinTypeFilter
            var index: Int? = null
            // The first tab whose filter equals the given one wins; for example, a match at the
            // second entry gives index 1. With no match no tab is selected, but the filter is
            // still passed on.
            for ((i, iv) in PresentsTab.tabs.withIndex()) {
                if (iv.filter == filter) {
                    index = i
                    break
                }
            }
            if (index != null) {
                val tabLayout = owner.binding?.tabLayout
                tabLayout?.selectTab(tabLayout.getTabAt(index))
            }
            owner.navigationViewModel.selectFilter(filter)
            return Unit
        }
        if (1 == kind) {
            if (t as Boolean? == true && owner.binding != null) {
                // commitNow replaces the content at once, so the new list is in place when invoke
                // returns; false or null leaves the content unchanged.
                owner.childFragmentManager
                    .beginTransaction()
                    .replace(owner.binding!!.contentFrame.id, CoinTypeListFragment())
                    .commitNow()
            }
            return Unit
        }
        if (2 == kind) {
            val navigation = t as MainNavigation
            owner.binding?.beltaTor?.let {
                // A count of 0 hides the badge, and any positive count, for example 3, shows it.
                val hasNotification = navigation.notification > 0
                (it.innerLayout as AppbarItem?)?.setNewBadgeVisible(hasNotification)
            }
            return Unit
        }
        // Any kind above 2 lands here, and only true re-applies the adult toggle.
        if (t as Boolean? == true) {
            owner.binding?.beltaTor?.setAdultToggle(owner.userViewModel.isAdult)
        }
        return Unit
    }
}

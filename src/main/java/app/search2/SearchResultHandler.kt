/*
 * Handles SearchResultFragment events in one function object, where mode picks both the behavior
 * and the param type: 0 back navigation, 1 a query for the title, 2 a menu item, and any other
 * mode rebuilds the result tabs for a query. A param of the wrong type for its mode throws
 * ClassCastException.
 */
package app.search2

import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import app.collections3.safeOnBackPressed
import app.menu.BackNavigationCallback
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText
import app.viewmodel4.getActionBar
import com.lorvarix.comics.view.search.result.SearchResultFragment

class SearchResultHandler(
    private val fragment: SearchResultFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                param as BackNavigationCallback
                // The search is cleared first; when the fragment's nav controller has nothing to
                // pop, the callback's navigateUp takes over.
                fragment.viewModel.search(null)
                if (!NavHostFragment.findNavController(fragment).navigateUp()) {
                    param.navigateUp()
                }
            }

            1 -> {
                val query = param as String?
                if (!query.isNullOrEmpty()) {
                    // (queryListener.onQueryEntered is declared nowhere.) A new query becomes the
                    // toolbar title, as onViewCreated sets it for the first one; the result tabs
                    // observe the query themselves.
                    fragment.getActionBar()?.title = query
                }
            }

            2 -> {
                val item = param as MenuItem
                // Only this item triggers a back press; other items, or a fragment with no
                // activity, do nothing.
                if (item.itemId == 2131364252) {
                    fragment.activity?.onBackPressedDispatcher?.safeOnBackPressed()
                }
            }

            else -> {
                val query = param as String?
                if (!query.isNullOrEmpty()) {
                    // binding is null once the view is gone, and then no tabs are rebuilt.
                    val tabLayout = fragment.binding?.tabs
                    if (tabLayout != null) {
                        tabLayout.removeAllTabs()
                        val tabsAdapter = fragment.tabListener.value as NavTabSelectionListener
                        for (type in tabsAdapter.tabs) {
                            // Tabs follow the listener's list order, each carrying its type's
                            // tabId as its id.
                            val tab = tabLayout.newTab().setId(type.tabId)
                            tabLayout.addTab(setLocalizedTabText(tab, type.tabId, fragment.localeSettings))
                        }
                        tabLayout.requestLayoutFix()
                        // The listener is added after the tabs, so TabLayout's automatic selection
                        // of the first added tab is not reported to it.
                        tabLayout.addOnTabSelectedListener(tabsAdapter)
                        // A leading '#' means a tag search
                        val selectedType = if (query.startsWith("#")) NavTab.Tags else NavTab.All
                        // For example, "#action" picks Tags and "action" picks All; if that type
                        // is not in the list, indexOf gives -1 and the first tab stays selected.
                        val index = tabsAdapter.tabs.indexOf(selectedType).takeIf { it >= 0 }
                        if (index != null) {
                            tabLayout.getTabAt(index)?.let { tabLayout.selectTab(it) }
                        }
                    }
                }
            }
        }
    }
}

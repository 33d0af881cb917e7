package app.collections.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.browse.AllProductFragment
import app.rental.ui.RentalsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import snackbar.SnackbarContentLayout

/**
 * Dispatches listener callbacks to [target]; [mode] selects the target type.
 */
class ViewEventDispatcher(
    val target: Any,
    val mode: Int
) : SwipeRefreshLayout.OnRefreshListener,
    OnApplyWindowInsetsListener,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The cast ignores mode, so any target other than a SnackbarContentLayout throws
        // ClassCastException when insets arrive.
        val view = this.target as SnackbarContentLayout
        if (!view.applyBottomInset) {
            return insets
        }
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val resources = view.getResources()
        // This converts 16dp to pixels and truncates. For example, at density 2.75 it gives 44px.
        val bottomOffset = (16 * resources.getDisplayMetrics().density).toInt()
        // The bottom padding is replaced rather than added to, so repeated inset dispatches never
        // stack. Start, end and top padding are kept as they are.
        view.setPadding(
            view.getPaddingStart(),
            view.getPaddingTop(),
            view.getPaddingEnd(),
            systemBars.bottom + bottomOffset
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Every mode treats the target as a TagSearchContainerFragment (mode 13, the search tabs'
        // titles, which no caller constructs, stands in ViewEventDispatcherOtherVersion).
        when (this.mode) {
            else -> {
                // A position beyond the TagSearchTab entries leaves the tab text unset instead of
                // throwing.
                val tagSearchTab = TagSearchTab.entries.getOrNull(position)
                if (tagSearchTab != null) {
                    val tagSearchContainerFragment = this.target as TagSearchContainerFragment
                    // The mapping is by ordinal: the first entry is General and the second BL, the
                    // names InitialTabSelect gives the same tabs. Any further entry throws NoWhenBranchMatchedException.
                    val string = when (tagSearchTab.ordinal) {
                        0 -> tagSearchContainerFragment.getString(R.string.tab_search_normal_tab_name)
                        1 -> tagSearchContainerFragment.getString(R.string.tab_search_bl_tab_name)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    tab.text = string
                }
            }
        }
    }

    override fun onRefresh() {
        // A mode not listed does nothing.
        when (this.mode) {
            2 -> {
                // The search-all list reloads the current query with the shared expanded state.
                val searchResultAllFragment = this.target as SearchResultAllFragment
                val searchResultAllViewModel = searchResultAllFragment.resultViewModel
                searchResultAllViewModel.loadSearch(searchResultAllFragment.sharedViewModel.expandedState.value, null, true)
            }

            4 -> {
                val allProductFragment = this.target as AllProductFragment
                val savedState = allProductFragment.sharedViewModel.state.value
                val allProductViewModel = allProductFragment.viewModel
                // When no state is saved, both the filter and the genre id are passed as null.
                val str = savedState?.genreId
                allProductViewModel.fetch(savedState?.filter, str, true)
            }

            // The rentals contract calls it setAllSelected: a new paged source whose refresh state follows the load.
            8 -> (this.target as RentalsFragment).presenter.setAllSelected(true)

            9 -> {
                val searchResultPublishersFragment = this.target as SearchResultPublishersFragment
                val publishersResultViewModel = searchResultPublishersFragment.viewModel
                publishersResultViewModel.refresh(true, searchResultPublishersFragment.sharedViewModel.expanded.value)
            }

            10 -> {
                val searchResultTagsFragment = this.target as SearchResultTagsFragment
                val searchResultTagsViewModel = searchResultTagsFragment.viewModel
                searchResultTagsViewModel.requestSections(true, searchResultTagsFragment.sharedViewModel.expanded.value)
            }

            // The tag search's refresh (the last branch), which no caller constructs, stands in
            // ViewEventDispatcherOtherVersion.
            else -> Unit
        }
    }
}

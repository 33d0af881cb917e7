package app.collections.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.browse.AllProductFragment
import app.browse.ui.TagSearchFragment
import app.comicdata.DownloadListFragment
import app.fragment3.RecentsFragment
import app.rental.ui.RentalsFragment
import app.comic.view.SubscriptionsFragment
import app.recent.books.SearchTabFragment
import app.tagsearch.ScopeRefreshAction
import app.ui.tabs.setLocalizedTabText
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.launch
import snackbar.SnackbarContentLayout

// The onRefresh modes of ViewEventDispatcher that no caller constructs (0-2, 5-7, 12, the last
// branch) and its tab mode 13:
// another version's app code, moved here unchanged; left out of the build.
class ViewEventDispatcherOtherVersion(
    val target: Any,
    val mode: Int
) : SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    // ViewEventDispatcher's tab mode 13, which no caller constructs, moved here unchanged.
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (this.mode) {
            13 -> {
                val searchTabFragment = this.target as SearchTabFragment
                // The position must lie inside tabs, or the lookup throws.
                val titleRes = searchTabFragment.tabs[position].title
                setLocalizedTabText(tab, titleRes, searchTabFragment.localeSettings!!)
            }
        }
    }

    override fun onRefresh() {
        when (this.mode) {
            0 -> (this.target as CommentFragment).viewModel.setBusy(true)

            // With no adapter attached yet, the refresh does nothing.
            1 -> (this.target as DownloadListFragment).adapter?.refresh()

            2 -> {
                val searchResultAllFragment = this.target as SearchResultAllFragment
                val searchResultAllViewModel = searchResultAllFragment.resultViewModel
                searchResultAllViewModel.fetch(searchResultAllFragment.sharedViewModel.searchViewModel.value, null, true)
            }

            5 -> {
                val searchResultArtistsFragment = this.target as SearchResultArtistsFragment
                val searchResultArtistsViewModel = searchResultArtistsFragment.artistsViewModel
                searchResultArtistsViewModel.fetch(true, searchResultArtistsFragment.sharedViewModel.searchViewModel.value)
            }

            6 -> (this.target as RecentsFragment).viewModel.setBusy(true)

            7 -> {
                val searchResultComicsFragment = this.target as SearchResultComicsFragment
                val searchResultComicsViewModel = searchResultComicsFragment.comicsViewModel
                searchResultComicsViewModel.fetch(true, searchResultComicsFragment.sharedViewModel.searchViewModel.value)
            }

            12 -> (this.target as SubscriptionsFragment).viewModel.reload(true)

            // ViewEventDispatcher's last refresh branch (the tag search), which no caller constructs.
            else -> {
                val tagSearchViewModel = (this.target as TagSearchFragment).viewModel
                // The refresh runs in the view model's scope, so it is cancelled only when that
                // view model is cleared.
                tagSearchViewModel.viewModelScope.launch(block = ScopeRefreshAction(null, tagSearchViewModel) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
    }
}

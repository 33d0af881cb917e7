/*
 * Maps an index to one download list action. 0 and 1 switch to the Hidden and Comic filters, 2 and
 * 3 send Other and Retry, and 4 retries paging. Any other index shows the loading view.
 */
package app.comicdata

import android.view.View
import app.download.model.ComicFilter
import app.selection.*

// Runs one of the download list's UI actions, chosen by index
class ViewActionRunnable(private val owner: DownloadListFragment, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> owner.viewModel.handleAction(ChangeFilter(ComicFilter.Hidden))
            1 -> owner.viewModel.handleAction(ChangeFilter(ComicFilter.Comic))
            2 -> owner.viewModel.handleAction(Other)
            3 -> owner.viewModel.handleAction(Retry)
            // Throws if the fragment has no paging adapter yet.
            4 -> owner.pagingAdapter!!.retry()
            else -> {
                // Shows the loading view only when no rows are loaded and the user is signed in.
                // The binding is null once the fragment's view is gone, and then nothing changes.
                if ((owner.pagingAdapter?.itemCount ?: 0) == 0 && !owner.viewModel.uiState.value.isLoggedOut) {
                    owner.binding?.let { binding ->
                        binding.loadingView.visibility = View.VISIBLE
                        binding.swipeRefresh.visibility = View.GONE
                        binding.contentList.visibility = View.GONE
                        binding.emptyContainer.visibility = View.GONE
                    }
                }
            }
        }
    }
}

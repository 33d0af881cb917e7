/*
 * Submits each paging snapshot to the adapter, and a newer snapshot cancels an unfinished submit.
 */
package app.comicdata

import kotlinx.coroutines.flow.collectLatest

suspend fun DownloadListFragment.launchPagingData() {
    this.viewModel.cachedPagingFlow.collectLatest { pagingData ->
        this.pagingAdapter?.submitData(pagingData)
    }
}

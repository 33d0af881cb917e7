/*
 * Routes the adapter's load states to empty-list and error handlers, and does nothing when there
 * is no adapter.
 */
package app.comicdata

import app.paging2.collectLoadStates

suspend fun DownloadListFragment.observeLoadStates() {
    val pagingAdapter = this.pagingAdapter
    if (pagingAdapter != null) {
        pagingAdapter.collectLoadStates(DownloadListAction(this, 5), UiEventHandler(this, 2), UiEventHandler(this, 3))
    }
}

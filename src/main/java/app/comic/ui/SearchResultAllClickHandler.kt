/*
 * Routes search-result events to the fragment by action number. A non-empty query reloads results
 * or updates the query live data, and a boolean toggles the pull-to-refresh spinner. Any other
 * action sets the checkbox state and reloads.
 */
package app.comic.ui

import app.artist3.getDeviceUuid
import app.lifecycle.setIfChanged
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment

class SearchResultAllClickHandler(
    val fragmentRef: SearchResultAllFragment,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        val fragment = fragmentRef
        when (action) {
            0 -> {
                // Null or empty text starts no load, and the device id is null when the fragment
                // has no context.
                val text = payload as String?
                if (text.isNullOrEmpty()) return
                fragment.resultViewModel.loadSearch(
                    fragment.sharedViewModel.expandedState.value,
                    fragment.context?.getDeviceUuid(),
                    false
                )
            }
            1 -> {
                val text = payload as String?
                if (text.isNullOrEmpty()) return
                // Set at once (the first commit's update), so the load it starts (kind 0) replaces the expanded state's
                // first load before either is observed: one request a query.
                fragment.resultViewModel._liveData.setIfChanged(text)
            }
            2 -> {
                // The non-null assertion runs only when the binding and its swipe refresh view
                // both exist.
                val refreshing = payload as Boolean?
                fragment.binding?.swipeRefresh?.setRefreshing(refreshing!!)
            }
            else -> {
                val changed = payload as Boolean?
                fragment.binding?.listAdapter?.checkbox?.setCheckedState(changed!!)
                if (changed != null) {
                    fragment.resultViewModel.loadSearch(fragment.sharedViewModel.expandedState.value, null, false)
                }
            }
        }
    }
}

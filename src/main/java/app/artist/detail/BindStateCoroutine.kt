/*
 * Applies one UI state to the fragment's views. One-time setup runs only once per view: view tags
 * guard the padding, the grid and the refresh listener, and a null adapter check guards the
 * adapter and its two collectors. This keeps repeated binds cheap and stops duplicate collectors.
 * Each call then syncs the spinner, wires the error action and shows the state's panel.
 */
package app.artist.detail


import com.lorvarix.comics.R
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.artist.ui.UiModel
import app.artists.ArtistPagingAdapter
import app.paging2.withRetryFooter
import kotlinx.coroutines.launch

class BindStateCoroutine(private val state: UiModel, private val fragment: ArtistFragment) {
    fun bind() {
        val recyclerView = fragment.binding?.recyclerView
        if (recyclerView != null) {
            // The tag marks a RecyclerView as already set up; a newly inflated view has no tag, so
            // setup runs again for it.
            if (recyclerView.tag != true) {
                recyclerView.tag = true
                // On tablets, adds top padding with clipToPadding off, so items scroll through the
                // padded area.
                if (fragment.resources.getBoolean(R.bool.is_tablet)) {
                    recyclerView.setPadding(
                        0,
                        fragment.resources.getDimension(R.dimen.comics_tablet_padding_top).toInt(),
                        0,
                        0
                    )
                    recyclerView.clipToPadding = false
                }

                // Uses 2 columns on a tablet and 1 otherwise; orientation 1 is vertical.
                recyclerView.layoutManager = GridLayoutManager(
                    /* context = */ fragment.context,
                    /* spanCount = */
                    when (fragment.resources.getBoolean(R.bool.is_tablet)) {
                        true -> 2
                        false -> 1
                    },
                    /* orientation = */ 1,
                    /* reverseLayout = */false
                )
            }
            // A null adapter means this is a new view, so the adapter and both collectors are
            // created only once per view.
            if (recyclerView.adapter == null) {
                val artistPagingAdapter: ArtistPagingAdapter = ArtistPagingAdapter(
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    onClick = ViewModelCallback(fragment, 0)
                )

                // The RecyclerView gets the adapter wrapped with a retry footer, while the
                // collectors keep the inner adapter.
                recyclerView.adapter = artistPagingAdapter.withRetryFooter(
                    owner = fragment.viewLifecycleOwner,
                    retry = RetryAction(artistPagingAdapter, 0)
                )
                // Cancels any collector left from an earlier view before replacing it.
                fragment.refreshJob?.cancel(null)
                val pagingCollector: ArtistPagingCollector =
                    ArtistPagingCollector(artistPagingAdapter, fragment)
                fragment.refreshJob =
                    fragment.viewLifecycleOwner.lifecycleScope.launch { pagingCollector.collect() }
                fragment.loadJob?.cancel(null)
                fragment.loadJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val stateCollector: StateCollector =
                        StateCollector(artistPagingAdapter, fragment)
                    stateCollector.collect()
                }
            }
        }

        val isRefreshing = this.state.refresh
        val refreshLayout: SwipeRefreshLayout? = fragment.binding?.refreshLayout
        if (refreshLayout != null) {
            // Writes only when the value differs and is set; a null refresh flag leaves the
            // spinner as it is.
            if (refreshLayout.isRefreshing != isRefreshing && isRefreshing != null) {
                refreshLayout.isRefreshing = isRefreshing
            }

            if (refreshLayout.tag != true) {
                refreshLayout.tag = true
                // Sends each swipe gesture to the view model's refreshEvent.
                refreshLayout.setOnRefreshListener { fragment.viewModel.refreshEvent() }
            }
        }

        // Set on every bind; the action calls closeEvent only while the state is Error.
        fragment.binding?.errorView?.setOnActionClickListener(RetryAction2(fragment, 0))
        // Called last, so the visible panel matches this state.
        fragment.showState(this.state.state)
    }
}

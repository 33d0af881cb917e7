/*
 * Connects the paging adapter's load-state reporting to the view model through three callbacks: a
 * RetryAction2 of kind 1 that resets the load state, then ViewModelCallback kinds 1 and 2, which
 * set Empty or Initialized and report an error.
 */
package app.artist.detail

import app.artists.ArtistPagingAdapter
import app.coroutine.NoArgFunction
import app.paging2.collectLoadStates

class ArtistPagingCollector(
    private val adapter: ArtistPagingAdapter,
    private val fragment: ArtistFragment,
) {
    suspend fun collect() {
        val refreshState: () -> Unit = RetryAction2(fragment, 1)
        adapter.collectLoadStates(
            NoArgFunction(refreshState),
            ViewModelCallback(fragment, 1),
            ViewModelCallback(fragment, 2),
        )
    }

}

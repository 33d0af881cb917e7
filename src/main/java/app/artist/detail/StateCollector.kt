/*
 * Submits each PagingData from the view model to the adapter; this runs until loadJob is
 * cancelled.
 */
package app.artist.detail

import app.artists.ArtistPagingAdapter

class StateCollector(
    private val adapter: ArtistPagingAdapter,
    private val fragment: ArtistFragment,
) {
    suspend fun collect() {
        fragment.viewModel.pagingData.collect { adapter.submitData(it) }
    }

}

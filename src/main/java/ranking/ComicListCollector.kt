/*
 * Collects the results view model's events into the ranking adapter until cancelled.
 */
package ranking

suspend fun collect(fragment: SearchFragment2, adapter: ComicAdapter) {
    // Each event goes to a PagingDataCollector built for this adapter with 0.
    fragment.resultsViewModel.events.collect(PagingDataCollector(adapter, 0))
}

/*
 * Passes each PagingData from the content view model's paging flow to one PagingDataCollector
 * through collectLatest.
 */
package app.comic.detail

import kotlinx.coroutines.flow.collectLatest

class ComicFlowCollector(private val fragment: HomeFragment) {
    suspend fun collect() {
        val collector = PagingDataCollector(fragment)
        fragment.contentViewModel.pagingFlow.collectLatest { pagingData -> collector.emit(pagingData) }
    }
}

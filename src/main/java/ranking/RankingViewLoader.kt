/*
 * Feeds each state from the fragment's results view model into a RankingViewUpdater, cancelling
 * any unfinished update when a newer state arrives.
 */
package ranking

import kotlinx.coroutines.flow.collectLatest

class RankingViewLoader(private val fragment: SearchFragment2) {

    suspend fun load() {
        (fragment.resultsViewModel.uiState as kotlinx.coroutines.flow.StateFlow<comic.ranking.RankingUiState2>).collectLatest(RankingViewUpdater(fragment)::update)
    }
}

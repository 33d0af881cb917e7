/*
 * Runs one of three actions on the fragment's results view model, chosen by index.
 */
package ranking

import app.coroutine.NoArgFunction
import comic.ranking.RankingUiState

class PribeToAction(private val fragment: SearchFragment2, private val index: Int): NoArgFunction {

    override fun invoke(): Any? {
        return when (index) {
            // State Empty toggles favorites, Initialized loads years, Refreshing retries; any
            // other state does nothing.
            0 -> {
                fragment.resultsViewModel.rankingItems.value.state.let { state ->
                    when (state) {
                        RankingUiState.Empty -> {
                            fragment.resultsViewModel.toggleFavorites()
                        }
                        RankingUiState.Initialized -> {
                            fragment.resultsViewModel.loadYears()
                        }
                        RankingUiState.Refreshing -> {
                            fragment.resultsViewModel.retry()
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                // Returns the fragment's activity, which is null when the fragment is not
                // attached.
                fragment.activity
            }
            else -> {
                // Recomputes the UI state: a true refresh flag gives Refreshing. Otherwise Empty,
                // Initialized and Refreshing are kept, and any other state becomes Initializing.
                // For example, refresh false with state Empty stays Empty.
                fragment.resultsViewModel.setUiState(fragment.resultsViewModel.rankingItems.value.let {
                    when (it.refresh) {
                        true -> RankingUiState.Refreshing
                        else -> {
                            when (it.state) {
                                RankingUiState.Empty, RankingUiState.Initialized, RankingUiState.Refreshing -> {
                                    it.state
                                }
                                else -> RankingUiState.Initializing
                            }
                        }
                    }
                })
            }
        }
    }
}

/*
 * Attaches SearchFragment2 once the activity's UI state holds both saved and deeplink state.
 */
package ranking

import com.lorvarix.comics.R
import com.lorvarix.comics.view.ranking.RankingActivity
import kotlinx.coroutines.flow.collectLatest

class RankingLoader(private val activity: RankingActivity) {
    suspend fun load() {
        activity.viewModel.uiState.collectLatest { state ->
            state.takeIf { it.savedState != null && it.deeplinkState != null }?.let {
                runCatching {
                    // Only add the ranking fragment when it is not attached yet
                    if (activity.supportFragmentManager.findFragmentByTag(SearchFragment2::class.simpleName) == null) {
                        // commitNow applies the replace before returning, and any failure here
                        // triggers a back press.
                        activity.supportFragmentManager.beginTransaction().replace(R.id.rankingFragmentContainerView, SearchFragment2(), SearchFragment2::class.simpleName)
                            .commitNow()
                    }
                }.onFailure {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}

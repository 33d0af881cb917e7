/*
 * Feeds one value into the results view model, choosing the handling by index.
 */
package ranking

import comic.ranking.RankingUiState
import com.lorvarix.library.data.core.comic.Comic

class PribeToHandler(private val fragment: SearchFragment2, private val index: Int): Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                // Each cast throws if the value is not the expected type.
                fragment.resultsViewModel.openComic(value as Comic)
            }
            1 -> {
                // true gives Empty and false gives Initialized.
                fragment.resultsViewModel.setUiState(value.takeIf { it as Boolean }?.let { RankingUiState.Empty } ?: RankingUiState.Initialized)
            }
            else -> {
                fragment.resultsViewModel.onError(value as Throwable)
            }
        }
    }
}

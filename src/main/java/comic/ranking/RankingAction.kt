package comic.ranking

import app.chips.ChipModel
import com.lorvarix.library.data.core.ranking.RankingTab

/**
 * What RankingViewModel loads next; its paging data follows the latest action.
 */
sealed class RankingAction {
    object LoadTab : RankingAction()
    object LoadGenres : RankingAction()
    data class LoadYears(val year: String?) : RankingAction()

    // One page of the ranking for a tab, the genre at [index] and a year.
    data class Select(
        val tab: RankingTab,
        val genres: List<ChipModel>,
        val index: Int,
        val year: String?,
        val userId: Long?,
        val pageSize: Int,
    ) : RankingAction()
}

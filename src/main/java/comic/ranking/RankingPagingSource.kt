package comic.ranking

import app.chips.ChipModel
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.domain.ranking.GetRanking
import kotlinx.coroutines.flow.Flow
import paging.ComicPagingSource

/**
 * Pages the ranking of [tab] by offset and limit. A chip without a genre asks for every genre; the
 * ranking request carries no user, so [userId] is not sent.
 */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun RankingPagingSource(tab: RankingTab, genre: ChipModel, year: String?, userId: Long?, getRanking: GetRanking) =
    ComicPagingSource<Any> { offset, limit ->
        getRanking.getRanking(tab, genre.data?.id.orEmpty(), year.orEmpty(), offset, limit) as Flow<PagingResponse<Any>?>
    }

/*
 * Emits a request triple of tab, year and selected genre id, built from a UI state snapshot.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Triple<RankingTab?, String?, String?>>.emitRequest(input: RankingUiState2) {
    val tab = input.tab
    // Only the first selected chip counts; with no genres or no selection the id is null.
    val genreId = input.genres?.firstOrNull { it.selected }?.data?.id
    val year = input.year
    emit(
        Triple(
            tab,
            year,
            genreId
        )
    )
}

/*
 * Resolves the requested year against the loaded year list, stores the result in the UI state and
 * emits YearReady with the same value.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab

internal class YearSelector(
    private val viewModel: RankingViewModel,
    private val year: String
) {
    suspend fun run() {
        val value = viewModel.uiStateFlow.value
        val selectedYear = if (value.tab == RankingTab.Annual) {
            // With years [2023, 2022], a request for 2021 falls back to 2023; a missing list or a
            // non-Annual tab gives an empty string.
            value.years?.firstOrNull {
                it == year
            } ?: value.years?.firstOrNull() ?: ""
        } else {
            ""
        }
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                year = selectedYear,
            )
        )
        viewModel.effectChannel.emit(
            YearReady(year = selectedYear)
        )
    }
}

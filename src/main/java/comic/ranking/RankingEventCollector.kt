/*
 * Collects values from ranking flows and folds each into the view model's UI state, then signals
 * the outcome on the effect channel. The mode chosen at construction decides how each value is
 * cast and which event follows. A value of the wrong type for that mode fails its cast.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.FlowCollector

/**
 * mode 0: 탭 반영 후 TabReady, 1: 장르 목록 반영 (RankingEventCollectorOtherVersion), 2: 연도 목록 반영, 그 외: 탭 반영 후 TabChange.
 */
internal class RankingEventCollector(
    private val viewModel: RankingViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleTab(tab = value as RankingTab)
            // Mode 1 (the genre list) is another version's: see RankingEventCollectorOtherVersion.
            2 -> handleYears(list = value as List<String>)
            else -> handleTab(tab = value as RankingTab)
        }
    }

    private suspend fun handleTab(tab: RankingTab) {
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                tab = tab,
            )
        )
        // Mode 0 reports TabReady; any other mode that reaches this method reports TabChange.
        if (mode == 0) {
            viewModel.effectChannel.emit(
                TabReady(tab = tab)
            )
        } else {
            viewModel.effectChannel.emit(
                TabChange(tab = tab)
            )
        }
    }

    private suspend fun handleYears(list: List<String>) {
        // An empty year list is only an error on the Annual tab; on other tabs an empty list is
        // stored like any other.
        if (viewModel.uiStateFlow.value.tab == RankingTab.Annual && list.isEmpty()) {
            viewModel.uiStateFlow.emit(
                viewModel.uiStateFlow.value.copy(
                    state = RankingUiState.YearsError,
                    years = null,
                    yearsError = IllegalStateException("Years is empty."),
                    year = null,
                )
            )
            // Returns early so that YearsLoaded is not sent after the failure.
            return
        }
        // Clears the earlier year selection so that a year from a previous list is not kept
        // alongside the new one.
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                state = RankingUiState.YearsInitializing,
                years = list,
                yearsError = null,
                year = null,
            )
        )
        viewModel.effectChannel.emit(YearsLoaded)
    }
}

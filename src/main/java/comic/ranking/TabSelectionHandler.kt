/*
 * Applies a tab to the ranking UI state and then announces it on the effect channel. The secondary
 * constructors only reorder the tab argument or leave it out.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab

/**
 * 탭 없이 만들면 Realtime 탭을 반영하고 TabReady를, 탭을 주면 그 탭을 반영하고 TabChange를 보낸다.
 */
class TabSelectionHandler(
    private val viewModel: RankingViewModel,
    private val tab: RankingTab?,
) {
    constructor(
        tab: RankingTab,
        viewModel: RankingViewModel
    ) : this(viewModel, tab)

    constructor(
        viewModel: RankingViewModel
    ) : this(viewModel, null)

    suspend fun run() {
        val selectedTab = tab ?: RankingTab.Realtime
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                tab = selectedTab,
            )
        )
        // The event depends on whether a tab was passed, not on the selected value, so an explicit
        // Realtime still sends TabChange.
        if (tab == null) {
            viewModel.effectChannel.emit(
                TabReady(tab = selectedTab)
            )
        } else {
            viewModel.effectChannel.emit(
                TabChange(tab = selectedTab)
            )
        }
    }
}

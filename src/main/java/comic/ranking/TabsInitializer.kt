/*
 * Starts the screen over by replacing the UI state with a new RankingUiState2 that lists every
 * RankingTab in TabsInitializing, then emits TabsLoaded.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab

/**
 * 탭 목록으로 상태를 초기화한 뒤 TabsLoaded 이벤트를 보낸다.
 */
internal class TabsInitializer(
    private val viewModel: RankingViewModel
) {
    suspend fun run() {
        viewModel.uiStateFlow.emit(
            RankingUiState2(
                state = RankingUiState.TabsInitializing,
                tabs = RankingTab.entries
            )
        )
        viewModel.effectChannel.emit(TabsLoaded)
    }
}

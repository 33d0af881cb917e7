/*
 * Chooses a source flow by the current tab: the annual tab loads years for the device language,
 * and any other tab gets one empty list; both feed the same collector.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

private suspend fun RankingViewModel.loadComicList() {
    when (_uiStateFlow.value.tab) {
        RankingTab.ANNUAL -> {
            val deviceLanguage = appLocale.languageCode()
            getRankingYears.getYears(deviceLanguage)
        }

        else -> {
            signalEmitter()
        }
    }.onStart {
            // Years are reset to initializing before the first value, whichever tab is selected.
            updateYearsInitializing()
        }
        .catch { updateYearsError(it) }
        .collect(RankingEventCollector(this, 2))
}

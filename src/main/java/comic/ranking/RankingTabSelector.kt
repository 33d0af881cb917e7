/*
 * Finds the given tab by identity among the current tabs. Only if it is found and is not already
 * the active tab does it save the tab as a ranking preference. The resulting tab is then collected
 * into RankingEventCollector with code 3.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Suppress("FunctionName")
fun RankingTabSelector(tab: RankingTab, viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit =
    {
        val result = viewModel.uiStateFlow.value.tabs?.firstOrNull { it === tab }
        if (result != null && viewModel.uiStateFlow.value.tab !== result) {
            val param = RankingPreference(result)
            val flow = viewModel.setRankingPreference.setRankingPreference(param)
            // Takes the tab from each emitted preference. Any error upstream is passed to
            // TabSelectionHandler instead of being thrown.
            flow.map { (it as RankingPreference).tab }
                .catch { TabSelectionHandler(result, viewModel).run() }
                .collect(RankingEventCollector(viewModel, 3))
        }
    }

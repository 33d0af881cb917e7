package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

@Suppress("FunctionName")
fun RankingTabSelector(tab: RankingTab, viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit =
    {
        val result = viewModel.uiStateFlow.value.tabs?.firstOrNull { it === tab }
        if (result != null && viewModel.uiStateFlow.value.tab !== result) {
            val param = RankingPreference(result)
            val flow = viewModel.setRankingPreference.setRankingPreference(param)
            // The preference write runs only when this flow is collected.
            flow.catch { TabSelectionHandler(result, viewModel).run() }
                .collect(RankingEventCollector(viewModel, 3))
        }
    }

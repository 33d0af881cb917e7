package comic.ranking

import app.billing.flow.TransformFlow
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
fun RankingTabSelector(tab: RankingTab, viewModel: RankingViewModel): suspend CoroutineScope.() -> Unit =
    {
        val result = viewModel.uiStateFlow.value.tabs?.firstOrNull { it === tab }
        if (result != null && viewModel.uiStateFlow.value.tab !== result) {
            val param = RankingPreference(result)
            val flow = viewModel.setRankingPreference.execute(param)
            // The preference write runs only when this flow is collected.
            Xg.x_2(TransformFlow(flow, 15), TabSelectionHandler(result, viewModel, null))
                .collect(AnyEventCollector(viewModel, 3))
        }
    }

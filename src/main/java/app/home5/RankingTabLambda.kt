package app.home5

import app.collector.SwitchingCollector
import app.download3.ErrorStateEmitter
import app.billing.flow.TransformFlow
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RankingTabLambda(private val owner: HomeViewModel, private val tab: RankingTab) {
    suspend operator fun invoke() {
        // The chosen tab becomes the saved ranking preference.
        val preference = RankingPreference(tab)
        val flow = owner.setRankingPreference.setRankingPreference(preference)
        // The same tab goes to the transform and the collector, so results stay tied to it: a
        // failed save still opens the ranking on that tab (ErrorStateEmitter.emitNavigateToRanking).
        val onError: suspend FlowCollector<Any?>.(Throwable) -> Any? = {
            ErrorStateEmitter(3, owner).emitNavigateToRanking(owner, tab)
        }
        TransformFlow(flow as Flow<Any?>, onError)
            .collect(SwitchingCollector(27, owner, tab))
    }
}

package app.home5

import app.episode.CollectTabLambda
import app.billing.flow.TransformFlow

class RefreshRankingsLambda(private val owner: HomeViewModel) {
    /**
     * Suspends while the transformed rankings flow is collected into the owner.
     */
    suspend operator fun invoke() {
        val rankingsFlow = owner.rankingsSource()
        TransformFlow(rankingsFlow, CollectTabLambda(owner, null, 11))
            .collect(HomeViewModelCollector(owner, 0))
    }
}

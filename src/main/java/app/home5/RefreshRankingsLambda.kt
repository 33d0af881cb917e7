package app.home5

import app.episode.CollectTabLambda
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.Flow

class RefreshRankingsLambda(private val owner: HomeViewModel) {
    /**
     * Suspends while the main navigation state (notification badge) is collected into the owner;
     * a failure posts an empty MainNavigation (CollectTabLambda 11).
     */
    suspend operator fun invoke() {
        val rankingsFlow = owner.getStateMainNavigation() as Flow<Any?>
        TransformFlow(rankingsFlow, CollectTabLambda(owner, null, 11))
            .collect(NavigationCollector(owner, 0))
    }
}

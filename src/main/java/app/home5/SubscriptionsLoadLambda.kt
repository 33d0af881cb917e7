/*
 * Fetches home subscriptions once for the current auth token and user id, taking only the first
 * value the flow emits.
 */
package app.home5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SubscriptionsLoadLambda(
    private val viewModel: HomeViewModel
): suspend (CoroutineScope) -> List<*>? {

    override suspend fun invoke(scope: CoroutineScope): List<*>? {
        // Any failure while loading yields null, as does an empty list
        val result = runCatching {
            val r = viewModel.getHomeSubscriptions.getHomeSubscriptions(
                viewModel.userState.authToken, viewModel.userState.userId
            ).first() as List<*>
            if (r.isEmpty()) null else r
        }
        return result.getOrNull()
    }
}

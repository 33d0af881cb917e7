/*
 * Marks the subscriptions section changed; onComplete runs for each emitted value and once if the
 * flow fails.
 */
package app.home5

import kotlinx.coroutines.flow.catch

suspend fun HomeViewModel.collectSubscriptions(
    sectionId: String,
    onComplete: () -> Unit
) {
    setSubscriptionsChanged.setSubscriptionsChanged(sectionId)
        .catch {
            onComplete()
        }
        .collect {
            onComplete()
        }
}

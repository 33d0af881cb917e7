package app.home5

import app.calendar.EventCollector
import app.episode.CollectTabLambda
import app.billing.flow.TransformFlow
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

class SubscriptionsLambda(private val owner: HomeViewModel, private val target: LaunchAction) {
    suspend operator fun invoke() {
        // Always the All filter with Updates order, the same as the recents preference.
        val preference = SubscriptionsPreference(
            filter = SubscriptionsPreference.Filter.All,
            order = SubscriptionsPreference.Order.Updates
        )
        val flow = owner.setSubscriptionsPreference.setSubscriptionsPreference(preference)
        // target is given to both the transform and the collector.
        TransformFlow(flow, CollectTabLambda(target, null, 13))
            .collect(EventCollector(target, 26))
    }
}

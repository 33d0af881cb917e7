package app.home5

import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

class SubscriptionsLambda(private val owner: HomeViewModel, private val target: LaunchAction) {
    suspend operator fun invoke() {
        // Always the All filter with Updates order, the same as the recents preference.
        val preference = SubscriptionsPreference(
            filter = SubscriptionsPreference.Filter.All,
            order = SubscriptionsPreference.Order.Updates
        )
        val flow = owner.setSubscriptionsPreference.setSubscriptionsPreference(preference)
        // target is handed on both after a failure and after each stored value: the next step of the chain runs either way.
        val onFailure: suspend FlowCollector<Any?>.(Throwable) -> Unit = { target() }
        TransformFlow(flow, onFailure)
            .collect { target() }
    }
}

package app.home5

import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

class RecentsLambda(private val owner: HomeViewModel, private val target: LaunchAction) {
    suspend operator fun invoke() {
        // Always the All filter with Updates order; any current choice is not read here.
        val preference = RecentsPreference(
            filter = RecentsPreference.Filter.All,
            order = RecentsPreference.Order.Updates
        )
        val flow = owner.setRecentsPreference.setRecentsPreference(preference)
        // target is handed on both after a failure and after each stored value: the next step of the chain runs either way.
        val onFailure: suspend FlowCollector<Any?>.(Throwable) -> Unit = { target() }
        TransformFlow(flow, onFailure)
            .collect { target() }
    }
}

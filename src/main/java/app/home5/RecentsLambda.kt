package app.home5

import app.calendar.EventCollector
import app.episode.CollectTabLambda
import app.billing.flow.TransformFlow
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

class RecentsLambda(private val owner: HomeViewModel, private val target: LaunchAction) {
    suspend operator fun invoke() {
        // Always the All filter with Updates order; any current choice is not read here.
        val preference = RecentsPreference(
            filter = RecentsPreference.Filter.All,
            order = RecentsPreference.Order.Updates
        )
        val flow = owner.setRecentsPreference.setRecentsPreference(preference)
        // target is given to both the transform and the collector.
        TransformFlow(flow, CollectTabLambda(target, null, 12))
            .collect(EventCollector(target, 25))
    }
}

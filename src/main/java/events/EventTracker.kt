package events

import analytics.Share
import android.content.Context
import event.EventAction
import tracker.DefaultTracker

/** The share events of a challenge screen; [screenType] (7: challenge) goes into each label. */
class EventTracker(private val screenType: Int) {
    fun trackShare(context: Context, category: Share.Category) =
        DefaultTracker.sendEvent(context, category.value, EventAction.CLICK.value, "${screenType}_share")
}

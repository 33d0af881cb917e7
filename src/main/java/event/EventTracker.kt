package event

import android.content.Context
import tracker.DefaultTracker

/** Sends one event of a challenge screen (category, action, label) to the program's tracker. */
object EventTracker {
    fun track(context: Context, category: String, action: String, label: String) =
        DefaultTracker.sendEvent(context, category, action, label)
}

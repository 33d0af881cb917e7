package analytics

import android.content.Context
import events.EventTracker

/** The events of the challenge viewer: its share (screen type 7, the challenge screens). */
class ChallengeViewerAnalytics {
    private val tracker = EventTracker(7)

    fun trackShare(context: Context, category: Share.Category) = tracker.trackShare(context, category)
}

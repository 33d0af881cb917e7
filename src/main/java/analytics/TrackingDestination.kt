package analytics

import android.app.Activity
import app.analytics2.AnalyticsTracker

/** Sends a screen's event (category, action, label) to the program's analytics. */
object TrackingDestination {
    fun track(activity: Activity, category: String, action: String, label: String) {
        AnalyticsTracker.trackMenuSelect(label, "$category.$action")
    }
}

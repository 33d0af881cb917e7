package screentracking

import android.app.Activity
import app.analytics2.AnalyticsTracker
import screen.Screen

/** Reports a screen to analytics each time it resumes. */
class ActivityPresenter(val screen: Screen) {
    fun onResume(activity: Activity, screen: Screen) {
        AnalyticsTracker.trackMenuSelect(screen.screenName, "screen")
    }
}

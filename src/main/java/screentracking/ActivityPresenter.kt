package screentracking

import android.app.Activity
import app.analytics2.AnalyticsTracker
import screen.ScreenTags

/** Reports a screen to analytics each time it resumes. */
class ActivityPresenter(val screen: ScreenTags) {
    fun onResume(activity: Activity, screen: ScreenTags) {
        AnalyticsTracker.trackMenuSelect(screen.screenName, "screen")
    }
}

package presenter

import android.app.Activity
import app.analytics2.AnalyticsTracker
import screen.ScreenTags

/** Reports a screen to analytics each time it is shown. */
class ActivityPresenter(val screen: ScreenTags) {
    fun trackScreen(activity: Activity, screen: ScreenTags) {
        AnalyticsTracker.trackMenuSelect(screen.screenName, "screen")
    }
}

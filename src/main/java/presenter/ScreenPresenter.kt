package presenter

import android.app.Activity
import app.tracking.ScreenTracker
import screen.Screen

/** Logs a view of [screen] each time its activity resumes. */
open class ScreenPresenter(val screen: Screen) {
    fun trackScreen(activity: Activity, screen: Screen) {
        ScreenTracker(screen, activity.javaClass.name).trackScreen()
    }
}

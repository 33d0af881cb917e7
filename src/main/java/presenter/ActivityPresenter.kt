package presenter

import android.app.Activity
import screen.Screen

/** [ScreenPresenter] under the names the general and recent challenge lists call. */
class ActivityPresenter(screen: Screen) : ScreenPresenter(screen) {
    val tag: Screen get() = screen

    fun track(activity: Activity, screen: Screen) = trackScreen(activity, screen)

    fun resume(activity: Activity, screen: Screen) = trackScreen(activity, screen)
}

package app.common

import android.app.Activity
import android.content.Intent
import app.coroutine.NoArgFunction

/**
 * Leaving a web screen (its Up button and back press go through WebBrowserActivity.startAuthFlow):
 * an optional next screen is started, then [callback] runs the screen's own closing step.
 */
object ScreenDestination {

    @JvmStatic
    fun direct(activity: Activity, destination: Intent?, callback: NoArgFunction) {
        if (destination != null) {
            activity.startActivity(destination)
        }
        callback.invoke()
    }
}

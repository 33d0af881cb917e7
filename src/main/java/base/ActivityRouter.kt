package base

import android.app.Activity
import android.content.Intent

/**
 * Leaving a screen and opening the next: [back] closes it (these screens open no other screen on
 * their way out); an intent opens its screen, [callback] running once it is asked for.
 */
interface ActivityRouter {
    fun navigateBack(activity: Activity, back: () -> Unit) {
        back()
    }

    /** The screen's own intent, to open it again. */
    fun createIntent(activity: Activity): Intent = Intent(activity, activity.javaClass)

    fun launchWithCallback(activity: Activity, intent: Intent, callback: () -> Unit) {
        activity.startActivity(intent)
        callback()
    }
}

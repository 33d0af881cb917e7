package base

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * [LoginAware] under the names the challenge lists, the pre-subscription event and the preference screens call; an
 * intent opens its screen, [launchWithCallback]'s callback running once it is asked for.
 */
interface ActivityRouter : LoginAware {
    fun onBackPressed(activity: Activity, onFinish: () -> Unit) = handleBackPressed(activity, onFinish)

    fun navigateBack(activity: Activity, onFinish: () -> Unit) = handleBackPressed(activity, onFinish)

    fun showToast(resId: Int) = showMessage(resId)

    /** The screen's own intent, to open it again. */
    fun createIntent(activity: Activity): Intent = Intent(activity, activity.javaClass)

    fun launchWithCallback(activity: Activity, intent: Intent, callback: () -> Unit) {
        activity.startActivity(intent)
        callback()
    }

    /** Sends the system's back (gesture or key) to the screen's own onBackPressed. */
    fun attachListeners() {
        val activity = this as? ComponentActivity ?: return
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            @Suppress("DEPRECATION")
            override fun handleOnBackPressed() {
                isEnabled = false
                activity.onBackPressed()
                isEnabled = true
            }
        })
    }
}

/*
 * Holds static helpers for activity windows: inset padding on the content view, status bar height,
 * up navigation with a fade, and orientation from a boolean resource.
 */
package app.platform2

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity

object WindowUtils {

    @JvmStatic
    fun applyEdgeToEdge(activity: AppCompatActivity) {
        val decorView = activity.findViewById<View>(android.R.id.content)!!
        // Only top and bottom padding are zeroed; the insets are returned unchanged so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
            view.updatePadding(
                top = 0,
                bottom = 0
            )
            insets
        }
        // Requests a new inset pass so the listener runs now instead of at the next inset change.
        decorView.requestApplyInsets()
    }

    fun getStatusBarHeight(activity: FragmentActivity): Int {
        // Gives the top status bar inset in pixels, or 0 when the decor view is not attached and
        // has no root insets.
        return ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    }

    fun navigateUpOrFinish(activity: Activity) {
        try {
            val upIntent = NavUtils.getParentActivityIntent(activity)
            // A parent back stack is built only when a parent is declared and this activity is the
            // task root; otherwise finishing returns to whatever lies below it in the task.
            if (upIntent != null && activity.isTaskRoot) {
                TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities()

                // API 34 and later use overrideActivityTransition; older versions use the
                // deprecated overridePendingTransition with the same fade.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            } else {
                activity.finish()
            }
        } catch (e: Throwable) {
            // Any failure while building or starting the parent stack falls back to finishing with
            // the fade.
            activity.finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    @JvmStatic
    fun setDefaultOrientation(activity: Activity) = with(activity) {
        try {
            // A false resource value gives portrait and true lets the sensor and user rotation
            // setting decide; any failure, such as a missing resource, leaves the orientation
            // unchanged.
            requestedOrientation = if (!resources.getBoolean(2131034121)) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            }
        } catch (e: Throwable) {
        }
    }
}

/*
 * Stacks notification views vertically below the display cutout; each add puts the view at the top
 * and raises a z counter, and each remove lowers the live count, resetting z to 1 once none
 * remain.
 */
package io.privonor.utils.widget.notification

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

@Suppress("MemberVisibilityCanBePrivate")
internal class PrivonorNotificationHost @JvmOverloads constructor(
    activity: Activity
) : LinearLayout(activity) {

    private var zIndex: Int = 1

    val zIndexCounter: Float
        get() = zIndex.toFloat()

    internal var activeCount: Int = 0

    init {
        // Ensure the notification fills the top part of the screen, even with notches, etc.
        activity.window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        // The top cutout inset becomes the top margin, and with no cutout the margin is 0.
        val notchHeight = activity.window.decorView.rootView.rootWindowInsets.displayCutout?.safeInsetTop ?: 0
        LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ).also {
            orientation = VERTICAL
            it.setMargins(0, notchHeight, 0, 0)
            layoutParams = it
        }

        isClickable = false
    }

    fun addNotification(view: View) {
        // Index 0 puts the newest view first in the stack.
        addView(view, 0)
        zIndex++
        activeCount++
    }

    fun removeNotification(view: View) {
        removeView(view)
        activeCount--

        if (activeCount == 0) {
            // After the last removal, the next view starts again at z 1.
            zIndex = 1
        }
    }
}

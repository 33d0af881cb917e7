/*
 * Performs one deferred UI step picked by kind, using the target and argument fixed at
 * construction. Kind 5 narrows a dialog window to its activity's width. Kinds 7 and 8 show a popup
 * below and to the left of an image view. Kind 10 moves a badge clear of the status bar and shows
 * it. Any other kind matches no branch and does nothing.
 */
package io.privonor.protection.core

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import ad.video.AdBadgeView
import app.artist3.DeviceUtils2

/**
 * Runs one of several deferred UI or callback actions on [target] and [argument],
 * chosen by [kind]. Kinds no caller builds are in ActionRunnableLibraryRepeats (0-4 and the last
 * branch, privonor SDK and Facebook internals) and ActionRunnableOtherVersion (6).
 */
class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * Casts are chosen by kind, so a target or argument of the wrong type throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            5 -> {
                val window = target as Activity
                window.window?.decorView?.let {
                    val w = it.width
                    val dialog = argument as Window
                    val dw = dialog.decorView.width
                    // A zero activity width, or a dialog no wider than the activity, leaves the
                    // dialog unchanged; an activity of 1080 px and a dialog of 1200 px give
                    // setLayout(1080, WRAP_CONTENT).
                    if (w > 0 && dw > w) {
                        dialog.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
                    }
                }
            }

            7 -> {
                val view = target as ImageView
                val loc = IntArray(2)
                // With NO_GRAVITY, x is the anchor's screen left minus dpToPx(10) and y is its
                // screen top plus dpToPx(24), each truncated to Int.
                view.getLocationOnScreen(loc)
                (argument as PopupWindow).showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    loc[0] - DeviceUtils2.dpToPx(view.context, 10f).toInt(),
                    loc[1] + DeviceUtils2.dpToPx(view.context, 24f).toInt()
                )
            }

            8 -> {
                val view = target as AppCompatImageView
                val loc = IntArray(2)
                // Same placement as kind 7 but shifted 82 dp left instead of 10 dp, so the popup
                // sits further from the anchor's left edge.
                view.getLocationOnScreen(loc)
                (argument as PopupWindow).showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    loc[0] - DeviceUtils2.dpToPx(view.context, 82f).toInt(),
                    loc[1] + DeviceUtils2.dpToPx(view.context, 24f).toInt()
                )
            }

            10 -> {
                val container = target as FrameLayout
                val view = argument as AdBadgeView
                val top = ViewCompat.getRootWindowInsets(container)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
                val loc = IntArray(2)
                container.getLocationOnScreen(loc)
                top?.let {
                    // If the container's top lies above the status bar's bottom edge, the badge's
                    // top margin grows by the overlap: a 63 px status bar and a container at y 0
                    // add 63. Null insets skip this step, but the badge is still shown.
                    if (loc[1] < it) {
                        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin += (it - loc[1])
                        view.requestLayout()
                    }
                }
                view.visibility = View.VISIBLE
            }

        }
    }
}

package emailverification

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps the focused input of an email verification screen in view while the keyboard is open.
 * On each layout pass it measures how much of [contentView] the window still shows; when part of
 * it is covered (the keyboard is up), the activity's focused view asks to be scrolled on screen.
 */
class ActivityLayoutListener(
    private val contentView: View,
    private val activity: Activity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private val visibleFrame = Rect()

    override fun onGlobalLayout() {
        contentView.getWindowVisibleDisplayFrame(visibleFrame)
        val hidden = contentView.rootView.height - visibleFrame.bottom
        if (hidden <= 0) {
            return
        }
        val focused = activity.currentFocus ?: return
        focused.requestRectangleOnScreen(Rect(0, 0, focused.width, focused.height))
    }
}

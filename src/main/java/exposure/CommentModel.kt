package exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Exposure tracking for a view (LdsMainBannerView's visibilityTracker): the owner registers
 * preDrawListener while attached; on each frame the tracker checks whether the view is on screen,
 * reports the change (onBecameVisible / onBecameHidden) and, while visible, calls onEachFrame.
 * The owner sets isVisible = false and isDetached = true itself when it leaves the window.
 */
class CommentModel(
    private val view: View,
    private val onBecameVisible: () -> Unit,
    private val onBecameHidden: () -> Unit,
    private val onEachFrameWhileVisible: () -> Unit,
) {
    var isVisible = false
    var isDetached = false

    private val rect = Rect()

    // Returns true so the frame is always drawn; the check only observes.
    val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        update()
        true
    }

    /** A view counts as visible when it is shown and some part of it lies on screen. */
    fun isViewVisible(target: View): Boolean =
        target.isShown && target.getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0

    fun update() {
        // A pre-draw only comes while attached, so a view that came back is no longer detached.
        if (isDetached) {
            if (!view.isAttachedToWindow) return
            isDetached = false
        }
        val visible = isViewVisible(view)
        if (visible != isVisible) {
            isVisible = visible
            if (visible) onBecameVisible() else onBecameHidden()
        }
        if (visible) onEachFrameWhileVisible()
    }
}

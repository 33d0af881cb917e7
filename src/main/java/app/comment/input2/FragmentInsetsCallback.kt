/*
 * Forwards insets animation progress to the comment sheet and sets its isSending flag around
 * keyboard animations: true when an IME animation is prepared, false when one ends. Every ending
 * animation then reapplies the window insets.
 */
package app.comment.input2

import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsAnimationCompat.Callback
import androidx.core.view.WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type

/**
 * DISPATCH_MODE_STOP keeps these animation callbacks from being passed on to the host's child
 * views.
 */
class FragmentInsetsCallback(private val host: CommentInputSheet) : Callback(DISPATCH_MODE_STOP) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat = insets.also { host.adjustForInsets(it) }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and Type.ime() != 0) host.isSending = false
        host.applyWindowInsets()
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and Type.ime() != 0) host.isSending = true
    }
}

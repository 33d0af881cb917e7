/*
 * Wraps an ImageView as a CreativeView backed by a CreativeSession. The session is built from the
 * creative, a ViewabilityTracker over this view and the config, and passes errors to the reporter
 * when one is given. Focus and lifecycle listeners of kind 0 post visibility changes to that
 * session. They are kept as fields so the same instances can be removed later. destroy clears the
 * session's last state, cancels its scope and then detaches the listeners.
 */
package ad.video

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import creative.Creative
import ad.video.CreativeView
import app.ads.popup.ErrorReporter
import app.events2.CreativeSession
import app.events2.AdConfig
import kotlinx.coroutines.cancel
import player.ViewabilityTracker
import ad.visibility.PreDrawDelegate

class ImageCreativeView(
    context: Context,
    errorReporter: ErrorReporter?,
    val tracker: AdConfig,
    val creative: Creative
) : CreativeView {

    var imageView = ImageView(context)

    val presenter = CreativeSession(
        creative,
        ViewabilityTracker(this),
        null,
        tracker,
        null
    ) { exception -> (errorReporter as (suspend (Exception) -> Any?)?)?.invoke(exception) }

    internal val windowFocusListener = WindowFocusListener(this, 0)

    /**
     * Stays null unless assigned from outside, and is passed as it stands to
     * removeOnPreDrawListener.
     */
    var preDrawListener: PreDrawDelegate? = null

    internal val lifecycleObserver = ViewLifecycleObserver(this, 0)

    override fun getView(): View = imageView

    override fun getOccluded(): Boolean = false

    override fun getAdBehaviorOccluded(): Boolean = false

    /**
     * Null when the image view is not in a view tree that has a lifecycle owner.
     */
    override fun getLifecycleState(): Lifecycle.State? = imageView.findViewTreeLifecycleOwner()?.lifecycle?.currentState

    override fun destroy() {
        presenter.lastState = null
        presenter.scope.cancel()
        detachListeners()
    }

    fun detachListeners() {
        imageView.viewTreeObserver?.apply {
            removeOnWindowFocusChangeListener(windowFocusListener)
            removeOnPreDrawListener(preDrawListener)
        }
        // If the view has no lifecycle owner, nothing is removed.
        imageView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }
}

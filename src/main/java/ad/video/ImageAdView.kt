/*
 * Shows a still image creative and reports its visibility to a CreativeSession. Attaching starts
 * an image load when nothing is drawn yet and registers a pre-draw listener and a lifecycle
 * observer. Detaching and destroy cancel the load and remove both. Each pre-draw pass and each
 * window focus change posts VISIBILITY_CHANGED. Exceptions reported through the session's
 * lifecycle listener go to the optional handler.
 */
package ad.video

import com.lorvarix.comics.R
import creative.Creative
import ad.video.CreativeView
import app.events2.AdConfig
import app.events2.AdEvent
import app.events2.AdLifecycleListener
import app.events2.CreativeSession
import player.ViewabilityTracker
import ad.visibility.PreDrawDelegate
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ImageAdView(
    context: Context,
    clickHandler: (suspend (Exception) -> Unit)? = null,
    val adConfig: AdConfig?,
    val creative: Creative,
) : ImageView(context, null, 0), CreativeView {
    private var occluded: Boolean = false
    private var adBehaviorOccluded: Boolean = false
    private var playbackJob: Job? = null
    /**
     * apply returns the view itself, so viewSelf is this same instance, laid out full width with
     * wrap-content height; adjustViewBounds lets that height follow the image's aspect ratio.
     */
    val viewSelf: ImageAdView = apply {
        id = R.id.bn_ad_container
        contentDescription = "container_ad_image"
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        adjustViewBounds = true
    }

    /**
     * Session exceptions are passed to clickHandler when one was given and are dropped otherwise.
     */
    val mediator = CreativeSession(creative, ViewabilityTracker(this), null, adConfig, null, AdLifecycleListener { clickHandler?.invoke(it) })

    private val lifecycleObserver = ViewLifecycleObserver(this, 1)
    private val preDrawListener = PreDrawDelegate(this) {
        mediator.postEvent(AdEvent.VISIBILITY_CHANGED)
    }

    override fun destroy() {
        playbackJob?.cancel()

        // Clears the session's listener before cancelling its scope, which cuts off the exception
        // forwarding set up at construction.
        mediator.listener = null
        mediator.scope.cancel()

        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        getLifecycle()?.removeObserver(lifecycleObserver)
    }

    override fun getAdBehaviorOccluded(): Boolean = adBehaviorOccluded

    override fun getOccluded(): Boolean = occluded

    fun setAdBehaviorOccluded(adBehaviorOccluded: Boolean) {
        this.adBehaviorOccluded = adBehaviorOccluded
    }

    fun setOccluded(occluded: Boolean) {
        this.occluded = occluded
    }

    override fun getLifecycleState(): Lifecycle.State? = getLifecycle()?.currentState

    override fun getView(): View = viewSelf

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Nothing shown yet: load the image in the background
        if (drawable == null) {
            // A view that already holds a drawable does not load again. The job is kept so that
            // detach or destroy can cancel it.
            playbackJob = CoroutineScope(Dispatchers.IO).launch { loadCreativeImage(this@ImageAdView) }
        }

        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        getLifecycle()?.apply {
            // Removing before adding keeps one registration when the view is attached more than
            // once.
            removeObserver(lifecycleObserver)
            addObserver(lifecycleObserver)
        }
        setOnClickListener(ClickListener(Ref.ObjectRef<Job?>(), this, this, 0))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playbackJob?.cancel()
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        getLifecycle()?.removeObserver(lifecycleObserver)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        mediator.postEvent(AdEvent.VISIBILITY_CHANGED)
    }

    private fun getLifecycle(): Lifecycle? = getView().findViewTreeLifecycleOwner()?.lifecycle
}

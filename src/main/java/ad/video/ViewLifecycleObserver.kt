/*
 * Passes host lifecycle events to one kind of ad view. The kind fixes how the target is cast, so a
 * kind paired with the wrong target throws ClassCastException on the first event. Kinds 0 and 1
 * post a visibility change on both resume and pause. Kind 2 also pauses and resumes video
 * playback. Kinds 5 and 6, and any kind not listed, handle auto-scroll, impression logging and
 * splash countdowns. Kind 7 ignores every event.
 */
package ad.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.events2.AdEvent
import app.pager.AutoScrollPagerView
import app.splash2.SplashAction
import ads3.BaseObleRiaView
import com.obleria.sdk.ads.splash.wide.ObleRiaWideSplashAdView
import ads.view.launchCoroutineForSession

class ViewLifecycleObserver(
    private val target: Any,
    private val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val view = target as ImageCreativeView
                when (event) {
                    Lifecycle.Event.ON_RESUME -> view.presenter.postEvent(AdEvent.VISIBILITY_CHANGED)
                    Lifecycle.Event.ON_PAUSE -> view.presenter.postEvent(AdEvent.VISIBILITY_CHANGED)
                    else -> {}
                }
            }
            1 -> {
                val view = target as ImageAdView
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> view.mediator.postEvent(AdEvent.VISIBILITY_CHANGED)
                    Lifecycle.Event.ON_RESUME -> view.mediator.postEvent(AdEvent.VISIBILITY_CHANGED)
                    else -> {}
                }
            }
            2 -> {
                val videoAdView = target as VideoAdView
                val trigger = AdEvent.VISIBILITY_CHANGED
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Before the first frame has rendered, resume does nothing: no rebinding,
                        // no play and no visibility event.
                        if (videoAdView.firstFrameRendered) {
                            // Clears and reassigns the same player, so the view's player setter
                            // runs again with it.
                            videoAdView.view.player?.let { p ->
                                videoAdView.view.player = null
                                videoAdView.view.player = p
                            }
                            // Play resumes only when auto-start is allowed, the ad is not occluded
                            // and at least half of it is visible. For example, a ratio of 0.4
                            // leaves the video paused, but the visibility event is still posted.
                            if (videoAdView.shouldAutoStart() && !videoAdView.adBehaviorOccluded && videoAdView.visibilityRatio() >= 0.5f) {
                                videoAdView.view.player?.play()
                            }
                            videoAdView.mediator.postEvent(trigger)
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // Unlike resume, pause runs whether or not the first frame has rendered.
                        videoAdView.view.player?.pause()
                        videoAdView.mediator.postEvent(trigger)
                    }
                    else -> {}
                }
            }
            5 -> {
                val pagerView = target as AutoScrollPagerView
                when (event) {
                    // Only pause is handled here; nothing in this observer restarts auto-scroll on
                    // resume.
                    Lifecycle.Event.ON_PAUSE -> pagerView.stopAutoScroll()
                    else -> {}
                }
            }
            6 -> {
                val obleRiaView = target as BaseObleRiaView
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Re-arms impression logging, then requests a fresh layout and redraw.
                        obleRiaView.shouldLogImpression = true
                        obleRiaView.requestLayout()
                        obleRiaView.invalidate()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        obleRiaView.visibilityFlag = false
                    }
                    else -> {}
                }
            }
            7 -> {
                // The popup ad's observer (LazyViewFactory, typed PopupAdView): it reacts to no
                // lifecycle event.
            }
            else -> {
                val wideAdView = target as ObleRiaWideSplashAdView
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // The countdown is managed here only when the splash action is PAUSE.
                        if (wideAdView.options?.action == SplashAction.PAUSE) {
                            wideAdView.adView?.let { ad ->
                                if (ad.count > 0) {
                                    ad.countdownJob?.cancel()
                                    ad.countdownJob = launchCoroutineForSession(ad, ad.count)
                                }
                            }
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        // The visibility flag is cleared on stop whatever the action is.
                        wideAdView.visibilityFlag = false
                        if (wideAdView.options?.action == SplashAction.PAUSE) {
                            wideAdView.adView?.let { ad ->
                                ad.countdownJob?.cancel()
                                // The job is nulled after cancelling, so the next resume launches
                                // a fresh one.
                                ad.countdownJob = null
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

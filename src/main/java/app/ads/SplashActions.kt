/*
 * Runs one of three splash-related actions chosen by kind. Kind 0 returns the advertising id, or
 * null when tracking is limited or the lookup fails. Kind 1 returns the limit-ad-tracking flag.
 * Any other kind ends a wide splash's video creative once its display duration is reached and
 * returns Unit. Kinds 0 and 1 run the advertising id lookups on the IO dispatcher but wrap them in
 * runBlocking, so the caller's thread waits until they finish.
 */
package app.ads

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lorvarix.comics.ComicsApplication
import com.obleria.sdk.ads.splash.wide.ObleRiaWideSplashAdView
import ad.video.NestVideoView
import ads.view.BaseAdView
import ads.view.NestVideoCreativeView
import app.events2.AdEvent
import app.logging.ListenerRegistry
import app.splash2.WideSplashViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Kinds 0 and 1 cast secondary to ComicsApplication and ignore primary. Other kinds need primary
 * as a BaseAdView and secondary as a ObleRiaWideSplashAdView. A wrong type throws
 * ClassCastException.
 */
class SplashActions(private val kind: Int, private val primary: Any?, private val secondary: Any?) : () -> Any? {
    override operator fun invoke(): Any? {
        when(this.kind) {
            // Advertising id, or null when ad tracking is limited
            0 -> {
                val application = this.secondary as ComicsApplication

                // Two separate lookups are made: the first checks the tracking limit, and the id
                // is fetched only if that check says tracking is allowed.
                return runBlocking {
                    var isLat = withContext(Dispatchers.IO) {
                                        try {
                                            AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled
                                        } catch (e: Exception) {
                                            // Any failure counts as limited, so kind 0 then
                                            // returns null without trying to fetch the id.
                                            true
                                        }
                                    }
                    if (!isLat) {
                        withContext(Dispatchers.IO) {
                            try {
                                AdvertisingIdClient.getAdvertisingIdInfo(application).id
                            } catch (e: Exception) {
                                // A failure on the second lookup also yields null rather than
                                // throwing.
                                null
                            }
                        }
                    } else {
                        null
                    }
                }
            }
            // Whether ad tracking is limited
            1 -> {
                val application = this.secondary as ComicsApplication
                return runBlocking {
                    withContext(Dispatchers.IO) {
                        try {
                            AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled
                        } catch (e: Exception) {
                            // Failure is reported as limited (true), which matches kind 0's
                            // fallback.
                            true
                        }
                    }
                }
            }
            // Wide splash reached its display duration
            else -> {
                val videoView = this.primary as BaseAdView

                if (videoView is NestVideoCreativeView) {
                    // The pending creative job is cancelled before playback is stopped, so it
                    // cannot act on the view afterwards.
                    videoView.creativeJob?.cancel()

                    (videoView.creativeView as NestVideoView?)?.let { nestVideoView ->
                        nestVideoView.view.player?.pause()
                        val mediator = nestVideoView.mediator
                        // PAUSE is posted before the view is marked ended and COMPLETE is posted,
                        // so listeners see the pause first.
                        mediator.postEvent(AdEvent.PAUSE)
                        nestVideoView.isEnded = true
                        mediator.postEvent(AdEvent.COMPLETE)
                    }

                    videoView.videoStateChangedListener?.let { stateChangeListener ->
                        (stateChangeListener as WideSplashViewHolder).view.splashListener
                    }

                    // The thumbnail is hidden only for NestVideoCreativeView; other BaseAdView
                    // types skip this whole block.
                    videoView.hideThumbnail()
                }

                // The cast throws if secondary is not a wide splash view; the log line is written
                // only when a splash listener is set.
                if ((this.secondary as ObleRiaWideSplashAdView).splashListener != null) {
                    ListenerRegistry.instance.log("ObleRia wide splash onReachDuration")
                }
                // Returns Unit so that every kind yields a value through the Any? result.
                return Unit
            }
        }
    }

}

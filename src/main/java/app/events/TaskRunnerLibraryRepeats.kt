package app.events

import android.view.View
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.ui.PlayerView
import androidx.paging.LivePagedList
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.`EventQueueManager$setupLifecycleObserver$1`
import com.facebook.appevents.suggestedevents.ViewObserver
import com.fyber.fairbid.ads.FairBidListener
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore
import com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import app.lottie.ByteStreamReader
import java.io.ByteArrayInputStream

// Kinds of TaskRunner that copy library internals (Milavia, Facebook, FairBid, Lottie, media3, Compose, ConstraintLayout,
// paging, Room), split out verbatim: no caller constructs them (built kinds: 5, 13, 15, 17, 21). Left out of the build.
internal fun TaskRunner.runLibraryKind() {
        when (kind) {
            0 -> {
                val manager = target as EventQueueManager
                // addObserver on the process lifecycle has to run on the main thread, which is why
                // this is queued as a Runnable.
                ProcessLifecycleOwner.get().lifecycle
                    .addObserver(`EventQueueManager$setupLifecycleObserver$1`(manager))
            }

            1 -> ViewObserver.a(target as ViewObserver)
            10 -> ByteStreamReader.read(target as ByteArrayInputStream)
            14 -> BannerView.a(target as BannerView)
            16 -> MintegralInterceptor.a(target as MetadataStore.MetadataCallback)
            18 -> AdapterPool.a(target as AdapterPool)
            19 -> (target as PlayerView).setVisibility(View.GONE)
            20 -> FairBidListenerHandler.a(target as FairBidListener)
            22 -> RippleHostView.a(target as RippleHostView)
            23 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            24 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            25 -> Carousel.a(target as Carousel)
            26 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            27 -> AdsMediaSource.d(target as AdsMediaSource)
            28 -> LivePagedList.a(target as LivePagedList<*, *>)
            else -> `RoomTrackingLiveData$observer$1`.a(target as RoomTrackingLiveData<*>)
        }
}

package app.callbacks

import android.app.Activity
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import androidx.work.ListenableFutureKt
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.fj
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.r8_2
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import ui.ProductType

/**
 * The branches of CallbackAdapter that repeat library internals (Braze, media3, work, FairBid,
 * datatransport, Firebase). Only the billing callbacks (kinds 16 and 17, billing/QueryProductDetails
 * and billing/QueryPurchases) are built by the app; the libraries hold these originals. Kept out of the build.
 */
internal class CallbackAdapterLibraryRepeats(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : IWebViewClientStateListener,
    Consumer<Any?>,
    r8_2,
    DefaultTrackSelector.TrackInfo.Factory,
    CallbackToFutureAdapter.Resolver<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    CancellationSignal.OnCancelListener,
    Continuation<Any?, Any?>,
    OnSuccessListener<ConfigContainer>,
    SettableFuture.Listener<Boolean>
{
    /**
     * Ignores kind. first, second and third must be the view wrapper, manager and activity, in
     * that order.
     */
    override fun a() {
        val manager = second as BrazeInAppMessageManager
        val activity = third as Activity
        BrazeInAppMessageManager.p(first as IInAppMessageViewWrapper, manager, activity)
    }

    /**
     * Dispatches on kind. 2 and 3 go to HlsInterstitialsAdsLoader, and every other value goes to
     * the event dispatcher, so an unexpected kind casts captures to the wrong types.
     */
    override fun accept(t: Any?) = when (kind) {
        2 -> HlsInterstitialsAdsLoader.h(first as AdsMediaSource, second, third as Timeline,
            t as HlsInterstitialsAdsLoader.Listener)
        3 -> HlsInterstitialsAdsLoader.a(first as MediaItem, second, third as AdViewProvider,
            t as HlsInterstitialsAdsLoader.Listener)
        else -> MediaSourceEventListener.EventDispatcher.d(first as MediaSourceEventListener.EventDispatcher,
            second as MediaSource.MediaPeriodId, third as MediaLoadData, t as MediaSourceEventListener)
    }

    /**
     * Ignores kind. The incoming value must be an Int, or the cast throws.
     */
    override fun apply(value: Any?): Any? =
        MediationManager.a(first as r8_2, second as MediationRequest, third as MediationManager, value as Int)

    /**
     * Kind 7 passes an Executor, name and block. Every other kind expects a CoroutineContext, a
     * ProductType and a two-argument function.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        7 -> ListenableFutureKt.d(first as Executor, second as String, third as () -> Any?, completer)
        else -> ListenableFutureKt.b(first as CoroutineContext, second as ProductType,
            third as (Any?, Any?) -> Any?, completer)
    }

    override fun create(rendererIndex: Int, group: TrackGroup, support: IntArray) =
        DefaultTrackSelector.f(first as DefaultTrackSelector.Parameters, second as String, third as String,
            rendererIndex, group, support)

    override fun execute(): Any? =
        DefaultScheduler.a(first as DefaultScheduler, second as TransportContext, third as EventInternal)

    override fun onCancel() =
        FragmentTransitionSupport.a(first as Runnable, second as Transition, third as Runnable)

    /**
     * Kinds 9 and 10 pick different NetworkAdapter overloads by the type of second and third. All
     * other kinds expect FetchOptions and a SettableFuture.
     */
    override fun onComplete(success: Boolean?, error: Throwable?) = when (kind) {
        9 -> NetworkAdapter.a(first as NetworkAdapter, second as fj, third as BannerWrapper, success, error)
        10 -> NetworkAdapter.a(first as NetworkAdapter, second as Constants.AdType, third as fj, success, error)
        else -> NetworkAdapter.a(first as NetworkAdapter, second as FetchOptions, third as SettableFuture<*>,
            success, error)
    }

    override fun onSuccess(container: ConfigContainer?) =
        RolloutsStateSubscriptionsHandler.a(first as RolloutsStateSubscriptionsHandler, second as Task<*>,
            third as RolloutsStateSubscriber, container)

    /**
     * Kind 12 goes to Crashlytics, 13 to FirebaseRemoteConfig, and every other value to
     * ConfigRealtimeHttpClient.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        12 -> CrashlyticsTasks.a(first as TaskCompletionSource<Any?>, second as AtomicBoolean,
            third as CancellationTokenSource, task)
        13 -> FirebaseRemoteConfig.i(first as FirebaseRemoteConfig, second as Task<*>, third as Task<*>, task)
        else -> ConfigRealtimeHttpClient.b(first as ConfigRealtimeHttpClient, second as Task<*>, third as Task<*>, task)
    }
}

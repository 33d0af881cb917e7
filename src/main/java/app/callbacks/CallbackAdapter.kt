@file:Suppress("UNCHECKED_CAST")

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

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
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
import com.lorvarix.library.data.core.billing.play.PlayBillingReceipt
import com.lorvarix.library.data.core.billing.play.PlayReceipt

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import app.billing.ui.BillingError
import app.billing.ui.BillingErrorCode
import app.channels.ChannelSender
import app.collections.Lists
import kotlin.coroutines.CoroutineContext as ContinuationStep
import app.logging.Sentinel as Logger
import app.result.Failure
import app.result.ResultChannel
import app.result.exceptionOf
import ui.ProductType
import ui.CoroutineLauncher

/**
 * Shared callback whose behaviour is chosen by [kind]; [first], [second] and [third] hold the captured values.
 */
internal class CallbackAdapter(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : IWebViewClientStateListener,
    Consumer<Any?>,
    r8_2,
    DefaultTrackSelector.TrackInfo.Factory,
    CallbackToFutureAdapter.Resolver<Any?>,
    ProductDetailsResponseListener,
    PurchasesResponseListener,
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
     * Kind 7 passes an Executor, name and block. Every other kind expects a ContinuationStep, a
     * ProductType and a two-argument function.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        7 -> ListenableFutureKt.d(first as Executor, second as String, third as () -> Any?, completer)
        else -> ListenableFutureKt.b(first as ContinuationStep, second as ProductType,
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

    /**
     * Here first is the product type string, second is the product id and third is the
     * ResultChannel that receives the built BillingFlowParams.
     */
    override fun onProductDetailsResponse(result: BillingResult, productResult: QueryProductDetailsResult) {
        Logger.debug(
            "[PlayBilling] queryProductDetails result: responseCode=${result.responseCode}, " +
                "debugMessage=${result.debugMessage}, productCount=${productResult.productDetailsList.size}"
        )
        val channel = third as ResultChannel
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val productId = second as String
            // Picks the detail whose id matches second. An empty list or no match gives null, and
            // the channel then closes with BILLING_ERROR and code 0.
            val details = productResult.productDetailsList.firstOrNull { it.productId == productId }
            if (details == null) {
                channel.close(BillingError(BillingErrorCode.BILLING_ERROR, 0))
                return
            }
            details.subscriptionOfferDetails?.forEach { offer ->
                Logger.debug(
                    "[PlayBilling] offer: basePlanId=${offer.basePlanId}, offerId=${offer.offerId}, " +
                        "tags=${offer.offerTags}"
                )
            }
            val offers = details.subscriptionOfferDetails
            val productType = first as String
            // Only the first offer in the returned list is used, so that list's order decides the
            // offer. Non-"subs" product types never pick an offer and never set a token.
            val offer = if (productType == "subs" && offers != null) offers.firstOrNull() else null
            val offerToken = offer?.offerToken
            // A subscription cannot be bought without an offer token, so a missing token ends the
            // flow here rather than building params.
            if (productType == "subs" && offerToken == null) {
                Logger.warn("[PlayBilling] subscription offer token is null: productId=$productId")
                channel.close(BillingError(BillingErrorCode.BILLING_ERROR, 0))
                return
            }
            if (productType == "subs") {
                Logger.debug("[PlayBilling] selected offer: basePlanId=${offer?.basePlanId}, offerId=${offer?.offerId}")
            }
            val builder = BillingFlowParams.newBuilder()
            val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
            if (productType == "subs" && offerToken != null) {
                paramsBuilder.setOfferToken(offerToken)
            }
            // The params list holds exactly one ProductDetailsParams, built for the matched
            // product.
            val sendResult = ChannelSender.sendBlocking(
                channel, builder.setProductDetailsParamsList(Lists.of(paramsBuilder.build())).build()
            )
            if (sendResult is Failure) {
                channel.close(exceptionOf(sendResult))
            }
            channel.close(null)
            return
        }
        // Any response code other than OK closes the channel with BILLING_EXTERNAL_ERROR and keeps
        // the raw code for the caller.
        channel.close(BillingError(BillingErrorCode.BILLING_EXTERNAL_ERROR, result.responseCode))
    }

    /**
     * Here first is the known receipt list, second is the ResultChannel and third is the product
     * type string.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>?) {
        val channel = second as ResultChannel
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // Maps purchase token to payment id. If a token repeats, the last receipt wins. A
            // purchase whose token is not in the map gets an empty payment id.
            val paymentIds = (first as List<PlayBillingReceipt>)
                .associateBy({ it.purchaseToken }, { it.paymentId })
            val receipts = purchases!!
                .filter {
                    // For "subs", purchases that are already acknowledged are dropped. Other
                    // product types keep acknowledged purchases. Any state other than PURCHASED is
                    // always dropped.
                    it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                        ((third as String) != "subs" || !it.isAcknowledged)
                }
                .map { purchase ->
                    PlayReceipt(
                        purchase.purchaseToken,
                        purchase.signature,
                        purchase.originalJson,
                        paymentIds[purchase.purchaseToken] ?: "",
                        "2026.9.0p"
                    )
                }
            val sendResult = ChannelSender.sendBlocking(channel, receipts)
            if (sendResult is Failure) {
                CoroutineLauncher.cancel(channel, "Could not get purchase receipts.", exceptionOf(sendResult))
            }
            channel.close(null)
            return
        }
        val error = BillingError(BillingErrorCode.BILLING_EXTERNAL_ERROR, result.responseCode)
        // A failed query cancels the channel with the BillingError instead of closing it, unlike
        // the product details path.
        CoroutineLauncher.cancel(channel, error.message!!, error)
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

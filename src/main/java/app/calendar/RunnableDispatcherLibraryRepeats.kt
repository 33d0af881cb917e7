package app.calendar

import app.milavia.offerwall.ScrollRestoreCallback
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import com.milavia.sdk.offerwall.MilaviaOfferwallActivity
import com.milavia.sdk.offerwall.MilaviaOfferwallView
import com.milavia.sdk.offerwall.JavaScriptBridge
import com.milavia.sdk.utils.MilaviaLogger
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.ads.mediation.MediationStartedListener
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import kotlinx.coroutines.launch
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Branches that were kept in RunnableDispatcher but repeat SDK and library internals (Milavia
 * offerwall, FairBid, Braze, Guava, media3, WorkManager, Bolts, Facebook login, Crashlytics,
 * Firebase Performance). No caller of RunnableDispatcher passes these kinds; the libraries, and the
 * offerwall code in com/milavia/sdk, hold the originals. Kept out of the build.
 */
internal object RunnableDispatcherLibraryRepeats {
    @Suppress("UNCHECKED_CAST")
    fun libraryKind(target: Any?, kind: Int, arg1: Any?, arg2: Any?) {
        when (kind) {
            1 -> {
                val packageName = arg1 as String
                val requestId = arg2 as String
                val activity = target as MilaviaOfferwallActivity
                // Launches the app when it is installed and reports the result to the web page.
                try {
                    // This call throws NameNotFoundException when the package is absent, so it
                    // works as the installed check.
                    activity.packageManager.getPackageInfo(packageName, 0)
                    val launchIntent = activity.packageManager.getLaunchIntentForPackage(packageName)
                    // An installed app may expose no launcher entry, so a null intent is reported
                    // as a failure instead of being started.
                    if (launchIntent == null) {
                        MilaviaLogger.w("MilaviaOfferwall", "App installed but no launch intent found: $packageName")
                        JavaScriptBridge.notifyAppInstalledResult(activity.webView, false, packageName, requestId)
                        return
                    }
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        activity.startActivity(launchIntent)
                        MilaviaLogger.i("MilaviaOfferwall", "Successfully launched app: $packageName")
                        JavaScriptBridge.notifyAppInstalledResult(activity.webView, true, packageName, requestId)
                    } catch (e: Exception) {
                        MilaviaLogger.w(
                            "MilaviaOfferwall",
                            "App installed but failed to launch: $packageName - ${e.message}"
                        )
                        JavaScriptBridge.notifyAppInstalledResult(activity.webView, false, packageName, requestId)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    MilaviaLogger.d("MilaviaOfferwall", "App not installed: $packageName")
                    JavaScriptBridge.notifyAppInstalledResult(activity.webView, false, packageName, requestId)
                } catch (e: Exception) {
                    MilaviaLogger.e("MilaviaOfferwall", "Error checking app installation: $packageName", e)
                    JavaScriptBridge.notifyAppInstalledResult(activity.webView, false, packageName, requestId)
                }
                return
            }

            2 -> {
                MilaviaOfferwallView.c(target as Map<String, Any?>, arg1 as String, arg2 as MilaviaOfferwallView)
                return
            }

            3 -> {
                val offerwallView = target as MilaviaOfferwallView
                val callback = offerwallView.d
                // When no callback is set, the event is dropped without error.
                callback?.onCustomEvent(arg1 as String, arg2 as Map<String, Any?>)
                return
            }

            4 -> {
                val webView = target as WebView
                val offerwallView = arg2 as MilaviaOfferwallView
                // The Double is written into the script as text, so 350.0 becomes "scrollTop =
                // 350.0".
                val scrollPosition = arg1 as Double
                // The script probes the viewport center, 10 px from the top and 10 px from the
                // bottom. From each point it climbs at most 20 ancestors to the first element
                // whose overflowY is auto or scroll and that overflows by more than 1 px. It
                // returns "restored:" with the resulting scrollTop, or "not_found", to the
                // callback.
                webView.evaluateJavascript(
                    "\n                            (function() {\n                                function isScrollable(el) {\n                                    const st = getComputedStyle(el);\n                                    const oy = st.overflowY;\n                                    return (oy === 'auto' || oy === 'scroll') && (el.scrollHeight - el.clientHeight > 1);\n                                }\n\n                                // Check points: center, top, bottom of viewport\n                                const mids = [\n                                    [innerWidth/2, innerHeight/2],\n                                    [innerWidth/2, 10],\n                                    [innerWidth/2, innerHeight-10]\n                                ];\n\n                                const seen = new Set();\n                                let scrollContainer = null;\n\n                                for (const [x, y] of mids) {\n                                    let el = document.elementFromPoint(x, y);\n                                    let hops = 0;\n\n                                    while (el && hops++ < 20) {\n                                        if (!seen.has(el) && isScrollable(el)) {\n                                            // Found the first scrollable container\n                                            scrollContainer = el;\n                                            break;\n                                        }\n                                        seen.add(el);\n                                        el = el.parentElement;\n                                    }\n                                    if (scrollContainer) break;\n                                }\n\n                                if (scrollContainer) {\n                                    scrollContainer.scrollTop = $scrollPosition;\n                                    return \"restored:\" + scrollContainer.scrollTop;\n                                }\n                                return \"not_found\";\n                            })();\n                        ".trimIndent(),
                    ScrollRestoreCallback(scrollPosition, webView, offerwallView)
                )
                return
            }

            5 -> {
                MilaviaOfferwallView.e(target as MilaviaOfferwallView, arg1 as String, arg2 as String)
                return
            }

            6 -> {
                BannerView.a(target as BannerView, arg1 as BannerWrapper, arg2 as AdDisplay)
                return
            }

            7 -> {
                com.fyber.fairbid.common.concurrency.a_2.a(
                    target as ArrayList<Any?>,
                    arg1 as AtomicInteger,
                    arg2 as SettableFuture<Any?>
                )
                return
            }

            8 -> {
                InAppMessageImmersiveBaseView.c(target as View, arg1 as InAppMessageImmersiveBaseView, arg2 as ViewParent)
                return
            }

            10 -> {
                FairBidListenerHandler.a(
                    target as MediationStartedListener,
                    arg1 as String,
                    arg2 as com.fyber.fairbid.j0_2
                )
                return
            }

            15 -> {
                Util.c(
                    target as ListenableFuture<Any?>,
                    arg1 as com.google.common.util.concurrent.SettableFuture<Any?>,
                    arg2 as AsyncFunction<Any?, Any?>
                )
                return
            }

            16 -> {
                Util.a(target as com.google.common.util.concurrent.SettableFuture<Any?>, arg1 as Runnable, arg2)
                return
            }

            17 -> {
                AudioRendererEventListener.EventDispatcher.h(
                    target as AudioRendererEventListener.EventDispatcher,
                    arg1 as Format,
                    arg2 as DecoderReuseEvaluation
                )
                return
            }

            18 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    target as DrmSessionEventListener.EventDispatcher,
                    arg1 as DrmSessionEventListener,
                    arg2 as Exception
                )
                return
            }

            19 -> {
                BasePreloadManager.c(target as BasePreloadManager, arg1 as PreloadException, arg2 as MediaSource)
                return
            }

            20 -> {
                Processor.c(target as Processor, arg1 as ListenableFuture<*>, arg2 as WorkerWrapper)
                return
            }

            21 -> {
                WorkLauncherImpl.a(target as WorkLauncherImpl, arg1 as StartStopToken, arg2 as WorkerParameters.RuntimeExtras)
                return
            }

            22 -> {
                Task.Companion.d(target as CancellationToken, arg1 as TaskCompletionSource<Any?>, arg2 as Callable<Any?>)
                return
            }

            23 -> {
                CustomTabLoginMethodHandler.b(target as CustomTabLoginMethodHandler, arg1 as LoginClient.Request, arg2 as Bundle)
                return
            }

            24 -> {
                NativeAppLoginMethodHandler.b(target as NativeAppLoginMethodHandler, arg1 as LoginClient.Request, arg2 as Bundle)
                return
            }

            25 -> {
                CrashlyticsCore.i(target as CrashlyticsCore, arg1 as Throwable, arg2 as Map<String, String>)
                return
            }

            26 -> {
                SessionManager.b(target as SessionManager, arg1 as Context, arg2 as PerfSession)
                return
            }

            27 -> {
                TransportManager.f(target as TransportManager, arg1 as GaugeMetric, arg2 as ApplicationProcessState)
                return
            }

            28 -> {
                TransportManager.c(target as TransportManager, arg1 as TraceMetric, arg2 as ApplicationProcessState)
                return
            }

            else -> {
                // Because this branch is the fallback for every unmatched kind, a wrong kind value
                // throws here instead of doing nothing.
                TransportManager.d(
                    target as TransportManager,
                    arg1 as NetworkRequestMetric,
                    arg2 as ApplicationProcessState
                )
                return
            }
        }
    }
}

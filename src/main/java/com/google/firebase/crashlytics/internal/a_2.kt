/*
 * Acts as one callback object for many unrelated listener interfaces. Each override forwards to a
 * method or static helper on target. Where one interface has several possible destinations, the
 * integer kind picks the branch and the else branch takes every other value. target is cast only
 * when a callback fires, so a kind that does not match target's real type throws
 * ClassCastException at that point, not at construction. apply, onConfigureTab, a(b0_2),
 * onCachingComplete, both one-argument then and onSuccess, onComplete(Any?), onApplyWindowInsets,
 * a(fd_2, g1_2) and onComplete(result, error) ignore kind entirely.
 */
package com.google.firebase.crashlytics.internal

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import artist.ArtistFragment2
import artistdetail.ArtistFragment
import com.braze.managers.l0
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository
import com.google.android.datatransport.Transformer
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import com.eltetec.offerwall.support.b0_2
import com.eltetec.offerwall.support.n1_2
import com.eltetec.offerwall.support.w1
import com.eltetec.offerwall.ui.base.EltetecBaseActivity
import com.eltetec.offerwall.ui.base.EltetecBaseDetailActivity
import com.eltetec.offerwall.ui.base.EltetecBaseListView
import com.eltetec.offerwall.ui.base.EltetecBaseTabView
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketAuthResultActivity
import com.tapjoy.TJCacheListener
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyConnectCore
import com.tapjoy.a0_2
import io.privonor.core.net.a9_2
import io.privonor.core.net.bg_2
import io.privonor.core.net.c1_2
import io.privonor.core.net.fd_2
import io.privonor.core.net.g1_2
import io.privonor.core.net.g6_2
import io.privonor.core.net.h6
import io.privonor.core.net.s_2
import io.privonor.core.net.yc
import io.privonor.sdk.internal.o_2
import java.util.concurrent.CountDownLatch
import app.tags2.TagListFragment

/**
 * target is the object each callback acts on, and kind is the tag that selects among branches;
 * both are fixed for the life of the instance.
 */
class a_2(
    val target: Any,
    val kind: Int
) : Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    ActivityResultCallback<Any?>,
    n1_2,
    TabLayoutMediator.TabConfigurationStrategy,
    w1,
    TJTaskHandler<Any?>,
    TJCacheListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnApplyWindowInsetsListener,
    bg_2,
    s_2,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    SettableFuture.Listener<Any?> {
    /**
     * Kind 0 expects a CrashlyticsNativeComponentDeferredProxy; any other kind expects a
     * CrashlyticsRemoteConfigListener.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            0 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Kinds 2 to 5 each expect a different target type; every other kind treats target as a Task
     * and hands both tasks to FirebaseRemoteConfig.e.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            2 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            3 -> Utils.a(target as CountDownLatch, task)
            4 -> CrashlyticsWorker.d(target as Runnable, task)
            5 -> CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>, task)
            else -> FirebaseRemoteConfig.e(target as Task<*>, task)
        }
    }

    /**
     * Every call casts input to SessionEvent, whatever kind is.
     */
    override fun apply(input: Any?): Any? {
        return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent?)
    }

    /**
     * Kinds 9, 11, 12, 14 and 16 forward the result. Every other kind ignores the result, sets
     * Activity.RESULT_OK (-1) on target as a PermissionAgreementActivity, and finishes it.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            9 -> TalkAuthCodeActivity.o(target as TalkAuthCodeActivity, result as ActivityResult?)
            11 -> EltetecBaseDetailActivity.w(target as EltetecBaseDetailActivity, result as ActivityResult?)
            12 -> EltetecBaseListView.i(target as EltetecBaseListView, result as ActivityResult?)
            14 -> EltetecCommonTicketActivity.p(target as EltetecCommonTicketActivity, result as ActivityResult?)
            16 -> EltetecKtTicketAuthResultActivity.u(target as EltetecKtTicketAuthResultActivity, result as ActivityResult?)
            else -> {
                val activity: Activity = target as PermissionAgreementActivity
                activity.setResult(-1)
                activity.finish()
            }
        }
    }

    /**
     * Kind 10 goes to EltetecBaseActivity. Any other kind requires target to be a yc.
     */
    override fun a() {
        when (kind) {
            10 -> EltetecBaseActivity.p(target as EltetecBaseActivity)
            else -> a9_2.a(target as yc)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        EltetecBaseTabView.b(target as EltetecBaseTabView, tab, position)
    }

    /**
     * Always expects target to be an EltetecKtTicketActivity.
     */
    override fun a(bannerItem: b0_2) {
        EltetecKtTicketActivity.C(target as EltetecKtTicketActivity, bannerItem)
    }

    override fun onCachingComplete(responseCode: Int) {
        com.tapjoy.internal.g1_2.a(target as a0_2, responseCode)
    }

    /**
     * Kind 27 forwards to l0; any other kind treats target as an OnSuccessListener and passes it
     * with the task to o_2.a.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            27 -> l0.a(target as l0, task)
            else -> o_2.a(target as OnSuccessListener<Any?>, task)
        }
    }

    /**
     * This overload of then comes from SuccessContinuation and is told apart from then(Task) by
     * its parameter type; input must be a ConfigContainer or null.
     */
    override fun then(input: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, input as ConfigContainer?)
    }

    override fun onSuccess(result: Any?) {
        g6_2.a(target as h6, result as AppSetIdInfo?)
    }

    /**
     * The value is cast to String?, so any other result type throws.
     */
    override fun onComplete(o: Any?) {
        (target as TapjoyConnectCore).a(o as String?)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Reads the top status-bar inset; a height of 0 also passes the check below.
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        if (statusBarHeight >= 0) {
            (target as LdsMainBannerView).updateHeight(statusBarHeight)
        }
        // The insets are returned unchanged, not consumed, so child views still receive them.
        return insets
    }

    override fun a(response: fd_2, content: g1_2) {
        (target as c1_2).a(response, content)
    }

    /**
     * Kinds 19 and 21 call refresh on an artist fragment's view model; any other kind calls reload
     * on a TagListFragment's view model.
     */
    override fun onRefresh() {
        when (kind) {
            19 -> (target as ArtistFragment).getViewModel().refresh()
            21 -> (target as ArtistFragment2).getViewModel().refresh()
            else -> (target as TagListFragment).getViewModel().reload()
        }
    }

    /**
     * result must be a List or null; error is passed along as it is, and may be set together with
     * a result.
     */
    override fun onComplete(result: Any?, error: Throwable?) {
        AdapterStatusRepository.a(target as AdapterStatusRepository, result as List<*>?, error)
    }
}

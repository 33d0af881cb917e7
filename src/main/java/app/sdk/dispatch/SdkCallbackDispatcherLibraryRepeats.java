package app.sdk.dispatch;

import app.comic.detail.HomeFragment;

import app.genre.list.GenresFragment;

import app.ui.banner.BannerViewCallback;

import app.property.PropertyMarker;

import kotlin.jvm.functions.Function0;

import app.genre.detail2.GenresState;

import app.unit.m_2;

import app.util7.MiscUtilsKt;

import explore.detail.LoadState2;

import kotlinx.coroutines.Deferred;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;
import androidx.window.extensions.core.util.function.Consumer;
import androidx.work.WorkerKt;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.AdDisplay$a;
import com.fyber.fairbid.h3_2;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.t5_2;
import com.fyber.fairbid.xa_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

/** Routes SDK and library callbacks to local handlers, chosen by index. */
// Copies of library internals (FairBid, window embedding, WorkManager, datatransport, compose text, Braze, navigation,
// Facebook, media3, ...) split out of SdkCallbackDispatcher; only its refresh listener (indices 2 and 7) is constructed.
// Left out of the build.
public final class SdkCallbackDispatcherLibraryRepeats implements FileDownloadTask.Callback, t5_2, SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener, h3_2, BannerWrapper.OnSizeChangeListener, SettableFuture.Listener, TextRangeScopeMeasurePolicy, PropertyMarker, ListenerSet.Event, ListenerSet.IterationFinishedEvent, NavigationView.OnNavigationItemSelectedListener, CallbackToFutureAdapter.Resolver, Consumer, ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection {
    /**
     * index picks the behavior for interface methods that have several cases. Methods with a
     * single implementation ignore it.
     */
    public final int index;
    /**
     * target and argument are cast separately in each method. A mismatched pair therefore fails
     * with ClassCastException when the callback fires, not when the object is built.
     */
    public final Object target;
    public final Object argument;

    public SdkCallbackDispatcherLibraryRepeats(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void a(ActivityProvider activityProvider, MediationRequest mediationRequest) {
        BannerView.a((BannerView) this.target, (BannerViewCallback) this.argument, activityProvider, mediationRequest);
    }

    @Override
    public void accept(Object obj) {
        // Index 1 unboxes the value as an Integer, so a null would throw NullPointerException.
        // Every other index passes the value on as a List to the embedding callback.
        switch (index) {
            case 1:
                int intValue = (Integer) obj;
                Banner.a((BannerOptions) target, (Activity) this.argument, intValue);
                return;
            default:
                EmbeddingInterfaceCompat.EmbeddingCallbackInterface embeddingCallbackInterface = (EmbeddingInterfaceCompat.EmbeddingCallbackInterface) this.target;
                EmbeddingCompat embeddingCompat = (EmbeddingCompat) this.argument;
                EmbeddingCompat.a(embeddingCallbackInterface, embeddingCompat, (List) obj);
                return;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Index 24 adapts a Deferred and passes argument along. Every other index runs the
        // Function0 on the captured Executor. The returned object becomes the resolver's tag for
        // the future.
        switch (index) {
            case 24:
                Deferred deferred = (Deferred) this.target;
                Object work = CoroutineAdapterKt.a(deferred, this.argument, completer);
                return work;
            default:
                Object work2 = WorkerKt.c((Executor) this.target, (Function0) this.argument, completer);
                return work2;
        }
    }

    @Override
    public Object execute() {
        // This runs inside the guard's critical section. Index 28 hands the uploader an Iterable,
        // and every other index hands it a HashMap.
        switch (index) {
            case 28:
                Object result = Uploader.e((Uploader) target, (Iterable) this.argument);
                return result;
            default:
                Object result2 = Uploader.h((Uploader) target, (HashMap) this.argument);
                return result2;
        }
    }

    @Override
    public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        // target is the link scope and argument is the annotated range being measured.
        return TextLinkScope.a((TextLinkScope) target, (AnnotatedString.Range) this.argument, textRangeLayoutMeasureScope);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets returned by the wrapper call are what this listener passes back to the view
        // system. index is not consulted.
        return DefaultInAppMessageViewWrapper.m((DefaultInAppMessageViewWrapper) target, (View) this.argument, view, windowInsetsCompat);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean result tells NavigationView whether to show the item as selected.
        return NavigationUI.a((NavController) target, (NavigationView) this.argument, menuItem);
    }

    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) target, (String) this.argument);
    }

    @Override
    public void onSizeChange(int i, int i2) {
        // The banner view and the captured view are fixed at construction. Only the new width and
        // height come from the caller.
        BannerView.a((BannerView) this.target, (View) this.argument, i, i2);
    }

    @Override
    public void onComplete(File file) {
        ModelManager.TaskHandler.Companion companion = ModelManager.TaskHandler.Companion;
        companion.b((ModelManager.TaskHandler) target, (Model) this.argument, file);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // This is called for each listener once an event batch finishes. The FlagSet carries the
        // events seen in that batch.
        DefaultAnalyticsCollector.A((DefaultAnalyticsCollector) this.target, (Player) this.argument, analyticsListener, flagSet);
    }

    @Override
    public void onComplete(Object obj, Throwable th) {
        // default is written above case 8, but Java matches labels by value, so index 8 still
        // reaches its own case. Every index other than 6 and 8 goes to the adapter pool.
        switch (index) {
            case 6:
                AdDisplay$a adDisplay$a = (AdDisplay$a) this.argument;
                Boolean bool = (Boolean) obj;
                AdDisplay.a((ActivityProvider) this.target, adDisplay$a, bool, th);
                return;
            default:
                NetworkAdapter networkAdapter = (NetworkAdapter) this.argument;
                AdapterPool.c((AdapterPool) this.target, networkAdapter, (Boolean) obj, th);
                return;
            case 8:
                m_2 pair2 = (m_2) this.argument;
                xa_2 value = (xa_2) obj;
                MediationManager.a((MediationManager) this.target, pair2, value, th);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // target is always the event time, and index picks which captured value it carries.
        // default is written mid-switch but only catches unlabeled indices. For example, 15
        // delivers a CueGroup.
        int i = this.index;
        // The cast happens before the switch, so a listener of another type fails for every index.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 12:
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument, analyticsListener);
                return;
            case 13:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument, analyticsListener);
                return;
            case 14:
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.target, (CueGroup) this.argument, analyticsListener);
                return;
            case 16:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.argument, analyticsListener);
                return;
            case 17:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.target, (Metadata) this.argument, analyticsListener);
                return;
            case 18:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) this.target, (Tracks) this.argument, analyticsListener);
                return;
            case 19:
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.target, (List) this.argument, analyticsListener);
                return;
            case 20:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument, analyticsListener);
                return;
            case 21:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) this.target, (VideoSize) this.argument, analyticsListener);
                return;
        }
    }
}

/*
 * Handles a click on a top-of-home banner by logging it with the banner's target URL and then
 * trying to open that URL through the app's deep-link resolver. A missing URL, a holder image
 * without a context, a URL that fails to parse or one with no resolved intent each end the run
 * quietly with Unit.
 */
package app.thumbnail;

import kotlin.ResultKt;
import app.http.headers.DeepLinkUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics2.AnalyticsTracker;

import app.artist3.AppUtilsKt;


import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.banner.Banner;

public final class BannerClickContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Banner banner;
    public final BannerViewHolder viewModel;

    public BannerClickContinuation(Banner banner, BannerViewHolder bannerViewHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.banner = banner;
        this.viewModel = bannerViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BannerClickContinuation(this.banner, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BannerClickContinuation) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String targetUrl = this.banner.getTargetUrl();
        Uri uri = null;
        // With no target URL, nothing is tracked or opened.
        if (targetUrl != null) {
            BannerViewHolder bannerViewHolder = this.viewModel;
            // These getClass() calls throw NullPointerException if the holder or its holderState
            // is null, before any tracking runs.
            bannerViewHolder.getClass();
            bannerViewHolder.holderState.getClass();
            // Tracking comes before the context check, so the click is logged even when navigation
            // is skipped.
            AnalyticsTracker.trackBannerClick(targetUrl, "home.top");
            Context context = bannerViewHolder.getImage().getContext();
            if (context != null) {
                try {
                    uri = Uri.parse(targetUrl);
                } catch (Throwable error) {
                    try {
                        // A parse failure is reported to Crashlytics and leaves uri null; a
                        // failure of the reporting itself is swallowed, so the handler does not
                        // throw from here.
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Throwable ignored) {
                    }
                }
                if (uri != null) {
                    Intent intent = DeepLinkUtils.resolveIntent(context, uri);
                    if (intent != null) {
                        AppUtilsKt.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body for a banner shown by UndefinedBannerViewHolder: when the banner has a target URL
 * it records a banner-click analytics event and then tries to open the URL. Opening follows parse,
 * resolve, then start; a parse error goes to Crashlytics and stops the chain, as does a missing
 * Context or a null resolved Intent. No holder callback is invoked here; the holder only supplies
 * the identifier and the view.
 */
package app.home4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics2.AnalyticsTracker;
import app.artist3.AppUtilsKt;
import app.compose.util.ComposeHelpersKt;
import app.http.headers.DeepLinkUtils;
import kotlin.ResultKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.banner.Banner;

public final class BannerLinkHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Banner banner;
    public final UndefinedBannerViewHolder viewModel;

    public BannerLinkHandler(Banner banner, UndefinedBannerViewHolder undefinedBannerViewHolder, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.banner = banner;
        this.viewModel = undefinedBannerViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        Banner banner = this.banner;
        return new BannerLinkHandler(banner, this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerLinkHandler bannerLinkHandler = (BannerLinkHandler) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        bannerLinkHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String targetUrl = this.banner.getTargetUrl();
        // A banner without a target URL does nothing at all, not even analytics.
        if (targetUrl != null) {
            UndefinedBannerViewHolder undefinedBannerViewHolder = this.viewModel;
            // The analytics source label is built from the prefix "home." and the holder's
            // identifier.
            String str = ComposeHelpersKt.concatTwo("home.", undefinedBannerViewHolder.identifier);
            undefinedBannerViewHolder.disposables.getClass();
            // Tracking happens before the Context check, so the click is counted even when the
            // link can never be opened.
            AnalyticsTracker.trackBannerClick(targetUrl, str);
            Context context = undefinedBannerViewHolder.view.getContext();
            if (context != null) {
                Uri uri;
                try {
                    uri = Uri.parse(targetUrl);
                } catch (Throwable th) {
                    // Report the parse failure; reporting itself must never crash.
                    try {
                        FirebaseCrashlytics.getInstance().recordException(th);
                    } catch (Throwable ignored) {
                    }
                    uri = null;
                }
                // Only a successfully parsed Uri is passed on for resolution into an Intent.
                if (uri != null) {
                    Intent resolveIntent = DeepLinkUtils.resolveIntent(context, uri);
                    if (resolveIntent != null) {
                        AppUtilsKt.startActivitySafely(context, resolveIntent);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

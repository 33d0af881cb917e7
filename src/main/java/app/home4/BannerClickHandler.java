/*
 * Coroutine body for a banner in PublisherBannerViewHolder: it first reports the banner to the
 * holder's onBannerClick callback, then tries to open the banner's target URL. The URL is parsed
 * into a Uri, turned into an Intent by DeepLinkUtils.resolveIntent and started through
 * startActivitySafely, and each step can end the run quietly.
 */
package app.home4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.artist3.AppUtilsKt;
import app.http.headers.DeepLinkUtils;
import kotlin.ResultKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.banner.Banner;

public final class BannerClickHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PublisherBannerViewHolder viewModel;
    public final Banner banner;

    public BannerClickHandler(PublisherBannerViewHolder publisherBannerViewHolder, Banner banner, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = publisherBannerViewHolder;
        this.banner = banner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        Banner banner = this.banner;
        return new BannerClickHandler(this.viewModel, banner, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously with Unit and returns Unit whatever the body returned.
        BannerClickHandler bannerClickHandler = (BannerClickHandler) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        bannerClickHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PublisherBannerViewHolder publisherBannerViewHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback runs before any URL check, so it fires even for a banner whose target URL
        // is null.
        publisherBannerViewHolder.getOnBannerClick().invoke(this.banner);
        String targetUrl = this.banner.getTargetUrl();
        if (targetUrl != null) {
            Context context = publisherBannerViewHolder.getItemView().getContext();
            // Without a Context from the item view there is nothing to start, so the link is
            // dropped after the callback has run.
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
                // A parse failure leaves uri null and skips resolution, so an unparsable URL never
                // reaches DeepLinkUtils.
                if (uri != null) {
                    Intent resolveIntent = DeepLinkUtils.resolveIntent(context, uri);
                    // A null result from resolveIntent means nothing is launched.
                    if (resolveIntent != null) {
                        AppUtilsKt.startActivitySafely(context, resolveIntent);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

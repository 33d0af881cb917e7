/*
 * Handles a banner tap as a coroutine body. If the banner has a target URL, it logs a click under
 * "latest_comic", parses the URL, maps it to an Intent through DeepLinkUtils and starts it from
 * the holder's item-view context. The banner and view holder are captured at construction; create
 * copies them into a new instance bound to the given continuation, and invoke runs that instance
 * straight away. Nothing in the body suspends, so one call runs it to the end.
 */
package app.recentbooks2;

import kotlin.ResultKt;
import app.analytics2.AnalyticsTracker;
import app.artist3.AppUtilsKt;
import app.http.headers.DeepLinkUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.banner.Banner;

public final class BannerLinkHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Banner $banner;
    public final BannerViewHolder holder;

    public BannerLinkHandler(Banner banner, BannerViewHolder bannerViewHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$banner = banner;
        this.holder = bannerViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BannerLinkHandler(this.$banner, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument is only cast to Unit; invoke returns Unit whatever invokeSuspend returns.
        BannerLinkHandler bannerLinkHandler = (BannerLinkHandler) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bannerLinkHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String targetUrl = this.$banner.getTargetUrl();
        // A banner without a target URL does nothing: no analytics event and no navigation.
        if (targetUrl != null) {
            BannerViewHolder bannerViewHolder = this.holder;
            bannerViewHolder.getClass();
            bannerViewHolder.disposables.getClass();
            AnalyticsTracker.INSTANCE.trackBannerClick(targetUrl, "latest_comic");
            Context context = bannerViewHolder.itemView.getContext();
            // Without a context the click is still tracked, but nothing is opened.
            if (context != null) {
                Object parsedUri = null;
                try {
                    parsedUri = Uri.parse(targetUrl);
                } catch (Throwable parseError) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(parseError);
                    } catch (Throwable ignored) {
                    }
                }
                Uri uri = (Uri) parsedUri;
                if (uri != null) {
                    Intent intent = DeepLinkUtils.INSTANCE.resolveIntent(context, uri);
                    // When the link resolves to no Intent, the tap ends here with nothing started.
                    if (intent != null) {
                        AppUtilsKt.startActivitySafely(context, intent);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A two-argument suspend lambda that opens a banner's target link. For a non-empty url it reports
 * the click to AnalyticsTracker under "home.modal", parses the url, resolves it to an Intent
 * through DeepLinkUtils and starts that Intent if one comes back. It then dismisses the dialog. An
 * empty url does nothing at all and leaves the dialog open. Any exception along the way ends the
 * body quietly, so a failed step can also skip the dismissal.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics2.AnalyticsTracker;
import app.artist3.AppUtilsKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.http.headers.DeepLinkUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import kotlin.NoWhenBranchMatchedException;

public final class OpenUrlAction extends SuspendLambda implements TwoArgFunction {
    public final String url;
    public final BannerDialogFragment host;

    public OpenUrlAction(BannerDialogFragment bannerDialogFragment, String str, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.url = str;
        this.host = bannerDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new OpenUrlAction(this.host, this.url, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenUrlAction action = (OpenUrlAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isEmpty;
        BannerDialogFragment host = this.host;
        String str = this.url;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        try {
            // Example: url "" sets isEmpty to true, skips the whole block, and the lambda returns
            // Unit.
            if (str.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty != true) {
                if (isEmpty != false) {
                    throw new NoWhenBranchMatchedException();
                }
                AnalyticsTracker analyticsTracker = host.tracker;
                // getClass() throws NullPointerException when tracker is null, and the outer catch
                // absorbs it before anything is opened.
                analyticsTracker.getClass();
                AnalyticsTracker.trackBannerClick(str, "home.modal");
                Context context = host.getContext();
                if (context != null) {
                    Uri uri;
                    try {
                        uri = Uri.parse(str);
                    } catch (Throwable th) {
                        // A parse failure is recorded to Crashlytics, and the inner catch keeps a
                        // Crashlytics failure from escaping. A null uri then simply skips the
                        // launch.
                        try {
                            FirebaseCrashlytics.getInstance().recordException(th);
                        } catch (Throwable ignored) {
                        }
                        uri = null;
                    }
                    if (uri != null) {
                        Intent intentResolveIntent = DeepLinkUtils.resolveIntent(context, uri);
                        if (intentResolveIntent != null) {
                            AppUtilsKt.startActivitySafely(context, intentResolveIntent);
                        }
                    }
                }
                // Reached even when there is no context, no parsed uri or no matching Intent, so
                // the dialog still closes once the click has been tracked.
                host.dismissSafely();
            }
        } catch (Throwable th) {
            // Failures while opening the link are ignored.
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that opens a banner's target URL. It logs the click to analytics with the
 * "latest_series" source, parses the URL, resolves it to an Intent through DeepLinkUtils, and
 * starts that Intent. Each step stops quietly on a null, so a missing URL, a view without context,
 * an unparseable URL or an unresolvable link does nothing. create and invoke build a fresh
 * instance per run and ignore the value passed in.
 */
package app.recent;

import kotlin.ResultKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.banner.Banner;

import app.analytics2.AnalyticsTracker;
import app.artist3.AppUtilsKt;
import app.http.headers.DeepLinkUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenBannerUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Banner banner;
   public final RecentOriginalBannerViewHolder viewHolder;

   public OpenBannerUrlAction(Banner banner, RecentOriginalBannerViewHolder viewHolder, Continuation continuation) {
      super(2, continuation);
      this.banner = banner;
      this.viewHolder = viewHolder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new OpenBannerUrlAction(this.banner, this.viewHolder, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((OpenBannerUrlAction)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resume result before any work.
      ResultKt.throwOnFailure(result);
      String targetUrl = this.banner.getTargetUrl();
      if (targetUrl != null) {
         RecentOriginalBannerViewHolder holder = this.viewHolder;
         // Logged before the context check, so a click is still counted when the view has no
         // context.
         AnalyticsTracker.INSTANCE.trackBannerClick(targetUrl, "latest_series");
         Context context = holder.getView().getContext();
         if (context != null) {
            Uri uri;
            try {
               // A parse failure is reported to Crashlytics and treated as no URI; a failure
               // inside that reporting is itself swallowed.
               uri = Uri.parse(targetUrl);
            } catch (Throwable e) {
               try {
                  FirebaseCrashlytics.getInstance().recordException(e);
               } catch (Throwable ignored) {
               }

               uri = null;
            }

            if (uri != null) {
               Intent intent = DeepLinkUtils.INSTANCE.resolveIntent(context, uri);
               if (intent != null) {
                  AppUtilsKt.startActivitySafely(context, intent);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}

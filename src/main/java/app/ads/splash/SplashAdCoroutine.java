/*
 * Suspendable block run on the main dispatcher when the splash countdown ends: it reports
 * onAdClicked to the view's ad listener, if there is one, then invokes the view's
 * onCountingFinishedListener. It never suspends, so each run finishes within one invokeSuspend
 * call.
 */
package app.ads.splash;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ads3.AdCallback;

import com.obleria.sdk.ads.splash.ObleRiaSplashAdView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SplashAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ObleRiaSplashAdView splashView;

   public SplashAdCoroutine(ObleRiaSplashAdView splashView, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.splashView = splashView;
   }

   @NotNull
   public final kotlin.coroutines.Continuation create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation completion) {
      // Each start gets a fresh instance bound to the same view and the caller's completion, so an
      // instance built with a null completion serves only as a template.
      return (kotlin.coroutines.Continuation)(new SplashAdCoroutine(this.splashView, completion));
   }

   public Object invoke(Object scope, Object completion) {
      SplashAdCoroutine coroutine = (SplashAdCoroutine)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result holds a failure, before any listener is touched.
      kotlin.ResultKt.throwOnFailure(result);
      ObleRiaSplashAdView splashView = this.splashView;
      AdCallback adListener = splashView.getAdListener();
      if (adListener != null) {
         adListener.onAdClicked();
      }

      // Invoked whether or not an ad listener was set, and after that listener.
      splashView.onCountingFinishedListener.invoke();
      return Unit.INSTANCE;
   }
}

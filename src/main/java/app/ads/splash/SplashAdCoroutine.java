package app.ads.splash;

import Af.m_2;

import Ug.A_2;

import ads3.AdCallback;

import com.obleria.sdk.ads.splash.ObleRiaSplashAdView;

import app.unit.D_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coroutine3.i;

public final class SplashAdCoroutine extends i implements m_2 {
   public final ObleRiaSplashAdView splashView;

   public SplashAdCoroutine(ObleRiaSplashAdView splashView, qf.d_2 completion) {
      super(2, completion);
      this.splashView = splashView;
   }

   @NotNull
   public final qf.d_2 create(@Nullable Object value, @NotNull qf.d_2 completion) {
      return (qf.d_2)(new SplashAdCoroutine(this.splashView, completion));
   }

   public Object invoke(Object scope, Object completion) {
      SplashAdCoroutine coroutine = (SplashAdCoroutine)this.create((A_2)scope, (qf.d_2)completion);
      D_2 unit = D_2.a;
      // The body runs at once, and invoke returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z(result);
      ObleRiaSplashAdView splashView = this.splashView;
      AdCallback adListener = splashView.getAdListener();
      // The ad listener is optional. When it is absent, only the countdown-finished callback runs.
      if (adListener != null) {
         adListener.onAdClicked();
      }

      // This runs after the click notification, so the listener hears of the click before the
      // countdown-finished handling.
      splashView.getOnCountingFinishedListener$app_prod().invoke();
      return D_2.a;
   }
}

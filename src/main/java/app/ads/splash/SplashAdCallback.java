/*
 * Bridges a countdown listener and ad config to an ObleRiaSplashAdView: the count comes from the
 * view's duration, focus changes go to the view's ad listener, and the end of the countdown runs
 * SplashAdCoroutine on the main dispatcher.
 */
package app.ads.splash;

import kotlinx.coroutines.Dispatchers;

import ads3.AdCallback;
import app.ads.countdown.CountdownListener;

import app.events2.AdConfig;

import com.obleria.sdk.ads.splash.ObleRiaSplashAdView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashAdCallback implements CountdownListener, AdConfig {
   public final ObleRiaSplashAdView splashView;

   public SplashAdCallback(ObleRiaSplashAdView splashView) {
      this.splashView = splashView;
   }

   public int getCount() {
      // The cast narrows the view's duration to an int count.
      return (int)this.splashView.getDuration();
   }

   public void onTick(int count) {
   }

   // Notifies the listeners on the main dispatcher.
   @Nullable
   public Object onCountdownFinished(@NotNull kotlin.coroutines.Continuation continuation) {
      Object result = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getMain(), new SplashAdCoroutine(this.splashView, (kotlin.coroutines.Continuation)null), continuation);
      // COROUTINE_SUSPENDED is passed back so the caller suspends until the main-thread block
      // finishes; any other result means the block already ran, so Unit is returned.
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
   }

   public void onFocusChanged(boolean hasFocus) {
      AdCallback adListener = this.splashView.getAdListener();
      // With no listener set, the focus change is dropped.
      if (adListener != null) {
         adListener.onFocusChanged(hasFocus);
      }

   }

   public void onAdClicked() {
      this.splashView.getAdListener();
   }

   public void onAdOpened() {
      this.splashView.getAdListener();
   }
}

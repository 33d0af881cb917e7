/*
 * Holds the suspended state of the wide splash view's requestAd call. On resumption, invokeSuspend
 * stores the resumed value and re-enters requestAd with this object, so that call can continue
 * from the saved fields.
 */
package app.splash2;

import android.view.ViewGroup;

import ads.view.BaseAdView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.obleria.sdk.ads.splash.wide.ObleRiaWideSplashAdView;

public final class WideSplashContinuation extends ContinuationImpl {
    public ObleRiaWideSplashAdView adView;
    public ViewGroup container;
    public BaseAdView flow;
    public Object lastResult;
    public ViewGroup overlay;
    public ViewGroup rootContainer;
    public int step;
    public final ObleRiaWideSplashAdView view;
    public Object suspendResult;
    public int suspendState;

    public WideSplashContinuation(ObleRiaWideSplashAdView view, ContinuationImpl continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the sign bit and keeps the low bits, so a state of 1 becomes 0x80000001.
        this.suspendState |= Integer.MIN_VALUE;
        return this.view.requestAd(null, this);
    }
}

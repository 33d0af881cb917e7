/*
 * Coroutine body that initializes the Google Mobile Ads SDK with the main activity as context and
 * returns Unit whether or not initialization throws. create builds a new instance per run, and
 * invoke starts it.
 */
package app.main;

import com.google.android.gms.ads.MobileAds;
import com.lorvarix.ui.main.MainActivity;

public final class MobileAdsInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity $activity;

    public MobileAdsInitializer(MainActivity mainActivity, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        return ((MobileAdsInitializer) create(obj, (kotlin.coroutines.Continuation) continuationCallback)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new MobileAdsInitializer(this.$activity, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed in is rethrown here, outside the try, so only errors from
        // MobileAds.initialize itself are swallowed.
        kotlin.ResultKt.throwOnFailure(obj);
        // Ads initialization failures are ignored
        try {
            MobileAds.initialize(this.$activity);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable unused) {
            return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Coroutine body that forwards a banner action to a PublisherBannerHolder. create rebinds the
 * captured holder and banner to a new continuation, and invoke runs that copy at once.
 * invokeSuspend then hands the holder's index and the banner to the holder's action callback.
 */
package app.events3;

import com.lorvarix.library.data.core.banner.Banner;

import kotlin.Unit;

public final class BannerSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PublisherBannerHolder holder;

    public final Banner banner;

    public BannerSuspendLambda(PublisherBannerHolder holder, Banner banner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation)(new BannerSuspendLambda(this.holder, this.banner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke works on a fresh copy, so one instance can be started more than once; the
        // result is always Unit.
        BannerSuspendLambda lambda = (BannerSuspendLambda) this.create(p1, (kotlin.coroutines.Continuation)p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The index and the callback are read from the holder when the body runs, not when the
        // lambda was built.
        this.holder.getActionCallback().invoke(this.holder.getIndex(), this.banner);
        return Unit.INSTANCE;
    }
}

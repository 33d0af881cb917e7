/*
 * A coroutine body that passes a banner and its list position to the view holder's action
 * callback. create copies the captured holder, banner and position into a fresh instance tied to
 * the given continuation. invoke builds that copy and runs it at once.
 */
package app.sale.banners;

import com.lorvarix.library.data.core.banner.Banner;

import kotlin.Unit;

public final class BannerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BannerViewHolder viewHolder;
    public final Banner banner;
    public final int position;

    public BannerCoroutine(BannerViewHolder bannerViewHolder, Banner banner, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewHolder = bannerViewHolder;
        this.banner = banner;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored, so every copy reports the same banner and position.
        return new BannerCoroutine(this.viewHolder, this.banner, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or the cast throws ClassCastException. The copy then
        // runs with Unit.INSTANCE rather than the passed value.
        return ((BannerCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before the callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // The position is boxed because the callback is a generic two-argument function; there is
        // no suspension point, so this finishes in one call.
        this.viewHolder.getActionCallback().invoke(this.banner, new Integer(this.position));
        return Unit.INSTANCE;
    }
}

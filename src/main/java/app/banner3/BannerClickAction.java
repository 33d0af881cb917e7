/*
 * Runs a banner tap as a two-argument suspend lambda that holds a banner and the view holder it
 * came from. invoke builds a fresh copy bound to the same holder and banner, then runs its body
 * straight away. The body hands the banner to the holder's click callback and returns Unit, with
 * no suspension point in between.
 */
package app.banner3;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.data.core.banner.Banner;

public final class BannerClickAction extends SuspendLambda implements TwoArgFunction {
    public final Banner banner;
    public final BannerViewHolder router;

    public BannerClickAction(BannerViewHolder router, Banner banner, Continuation completion) {
        super(2, completion);
        this.router = router;
        this.banner = banner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerClickAction(this.router, this.banner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be Unit or null, or the cast throws ClassCastException. Each
        // call runs on a new instance, so one lambda can be invoked many times.
        BannerClickAction bannerClickAction = (BannerClickAction) create((Unit) value, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        bannerClickAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        // The callback is looked up on every run rather than captured at construction, so it uses
        // whatever the holder returns at click time.
        this.router.getOnClickBanner().invoke(this.banner);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that hands a captured PaymentBanner to its view holder's action callback each
 * time it is invoked, then returns Unit.
 */
package billing.ui;

import com.lorvarix.comics.presenter.billing.model.PaymentBanner;
import kotlin.Unit;

public final class PaymentBannerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentBannerViewHolder viewHolder;
    public final PaymentBanner banner;

    public PaymentBannerCoroutine(PaymentBannerViewHolder paymentBannerViewHolder, PaymentBanner paymentBanner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewHolder = paymentBannerViewHolder;
        this.banner = paymentBanner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The receiver argument is discarded; copies differ only in their completion continuation.
        return new PaymentBannerCoroutine(this.viewHolder, this.banner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed through without a cast, so any type is accepted.
        PaymentBannerCoroutine paymentBannerCoroutine = (PaymentBannerCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so invoke finishes the whole action before returning.
        paymentBannerCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewHolder.getActionCallback().invoke(this.banner);
        return Unit.INSTANCE;
    }
}

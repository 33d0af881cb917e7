/*
 * Runs one step that hands a payment method item to the view holder's action callback as a
 * coroutine body. invoke builds a fresh copy bound to the given completion through create, then
 * runs invokeSuspend at once. The body has no suspension point, so the callback fires
 * synchronously inside invoke and Unit comes back.
 */
package app.billing;

import app.billing.state.PaymentMethodItem;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class BannerRequestContinuation extends SuspendLambda implements TwoArgFunction {

    public final PaymentMethodItem request;
    public final PaymentMethodViewHolder presenter;

    public BannerRequestContinuation(PaymentMethodViewHolder presenter, PaymentMethodItem request, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BannerRequestContinuation continuation = new BannerRequestContinuation(presenter, request, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object v, Object continuation) {
        Unit value = (Unit) v;
        Continuation completion = (Continuation) continuation;
        // The result is cast to Unit, so invokeSuspend must keep returning Unit.
        Unit value2 = (Unit) ((BannerRequestContinuation) create(value, completion)).invokeSuspend(Unit.INSTANCE);
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended;
        coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // The request captured at construction is passed each time, so every copy made by create
        // reports the same item.
        presenter.getActionCallback().invoke(request);

        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that asks the payment fragment's view model to show one banner. invoke clones
 * this lambda through create with the new completion and runs invokeSuspend immediately with Unit.
 */
package app.billing;

import com.lorvarix.comics.presenter.billing.model.PaymentBanner;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class PaymentBannerContinuation extends SuspendLambda implements TwoArgFunction {

    public final PaymentFragment owner;
    public final PaymentBanner banner;

    public PaymentBannerContinuation(PaymentFragment owner, PaymentBanner banner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.banner = banner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PaymentBannerContinuation result = new PaymentBannerContinuation(owner, banner, completion);
        return result;
    }

    @Override
    public final Object invoke(Object predict, Object continuation) {
        Unit arg = (Unit) predict;
        Continuation completion = (Continuation) continuation;
        Object result = ((PaymentBannerContinuation) create(arg, completion)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // No suspension point comes before this call, so the banner is shown during the invoke
        // call itself. owner and banner are the values captured at construction, and create copies
        // them into every clone.
        owner.getViewModel().showBanner(banner);

        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that calls close on the owner fragment's view model. A call to invoke creates a
 * copy holding the same owner, bound to the new completion, and executes invokeSuspend
 * synchronously with Unit.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class PaymentCloseContinuation extends SuspendLambda implements TwoArgFunction {

    public final PaymentFragment owner;

    public PaymentCloseContinuation(PaymentFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PaymentCloseContinuation result = new PaymentCloseContinuation(owner, completion);
        return result;
    }

    @Override
    public final Object invoke(Object predict, Object continuation) {
        Unit arg = (Unit) predict;
        Continuation completion = (Continuation) continuation;
        Object result = ((PaymentCloseContinuation) create(arg, completion)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // Nothing here suspends, so the close request runs before invoke returns and the caller
        // gets Unit back.
        owner.getViewModel().close();

        return Unit.INSTANCE;
    }
}

/*
 * Reports a negative payment result for a key to the payment bridge. getCallbackPaymentResult
 * receives the stored key together with Boolean.FALSE. invoke makes a fresh instance through
 * create and runs its body synchronously. That body never suspends and always returns Unit.
 */
package app.present.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagFalseCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PaymentWebBridge controller;
    public final String key;

    public SetFlagFalseCoroutine(PaymentWebBridge controller, String key, Continuation completionCallback) {
        super(2, completionCallback);
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new SetFlagFalseCoroutine(this.controller, this.key, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; create ignores its
        // value.
        SetFlagFalseCoroutine setFlagFalseCoroutine = (SetFlagFalseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        setFlagFalseCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is fixed in this class; SetFlagTrueCoroutine sends TRUE through the same
        // callback for the same kind of key.
        this.controller.getCallbackPaymentResult().invoke(this.key, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

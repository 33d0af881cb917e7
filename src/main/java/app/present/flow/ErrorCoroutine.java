/*
 * Forwards a string key from a coroutine to the web bridge's onCoinConversion callback. invoke
 * builds a copy through create, which keeps the bridge and key, and then runs invokeSuspend on it
 * at once. That body makes the single call and returns Unit without suspending.
 */
package app.present.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorCoroutine extends SuspendLambda implements TwoArgFunction {
    public final WebBridge controller;
    public final String key;

    public ErrorCoroutine(WebBridge controller, String key, Continuation completionCallback) {
        super(2, completionCallback);
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ErrorCoroutine(this.controller, this.key, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException;
        // create ignores it anyway.
        ErrorCoroutine errorCoroutine = (ErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        errorCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The bridge's getter must return a non-null callback, because it is called without a
        // check.
        this.controller.getOnCoinConversion().invoke(this.key);
        return Unit.INSTANCE;
    }
}

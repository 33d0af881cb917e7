/*
 * Calls the web bridge's onDismiss callback, which takes no arguments, from a coroutine. invoke
 * makes a new instance through create, which keeps only the bridge, and runs invokeSuspend right
 * away. The body makes one call, returns Unit and never suspends.
 */
package app.present.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements TwoArgFunction {
    public final WebBridge controller;

    public ReloadCoroutine(WebBridge controller, Continuation completionCallback) {
        super(2, completionCallback);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ReloadCoroutine(this.controller, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast for create, which ignores it; a non-scope value throws
        // ClassCastException.
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        reloadCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The returned callback is invoked without a null check.
        this.controller.getOnDismiss().invoke();
        return Unit.INSTANCE;
    }
}

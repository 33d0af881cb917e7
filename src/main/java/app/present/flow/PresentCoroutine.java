/*
 * Passes a stored tag string to the web bridge's onOpenUrl callback from inside a coroutine.
 * invoke makes a fresh instance through create, which carries over bridge and tag, and then runs
 * its body directly. The body makes one call and returns Unit without suspending.
 */
package app.present.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PresentCoroutine extends SuspendLambda implements TwoArgFunction {
    public final WebBridge controller;
    public final String tag;

    public PresentCoroutine(WebBridge controller, String tag, Continuation completionCallback) {
        super(2, completionCallback);
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new PresentCoroutine(this.controller, this.tag, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to CoroutineScope throws for any other type, even though
        // create does not use it.
        PresentCoroutine presentCoroutine = (PresentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        presentCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Whatever was stored in tag, including null, is passed on unchanged.
        this.controller.getOnOpenUrl().invoke(this.tag);
        return Unit.INSTANCE;
    }
}

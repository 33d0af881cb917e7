/*
 * Passes a stored message string to the web bridge's navigator, if the bridge has one. invoke
 * makes a new instance through create, keeping bridge and message, and runs its body directly. The
 * body calls the navigator at most once, returns Unit and never suspends.
 */
package app.present.flow;

import kotlin.ResultKt;
import app.callback2.CallbackDispatcher;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageCoroutine extends SuspendLambda implements TwoArgFunction {
    public final WebBridge controller;
    public final String message;

    public ShowMessageCoroutine(WebBridge controller, String message, Continuation completionCallback) {
        super(2, completionCallback);
        this.controller = controller;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ShowMessageCoroutine(this.controller, this.message, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to CoroutineScope throws for any other type; create does not
        // use it.
        ShowMessageCoroutine showMessageCoroutine = (ShowMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        showMessageCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallbackDispatcher navigator;
        // A null navigator drops the message without any error or retry.
        if ((navigator = this.controller.getNavigator()) != null) {
            navigator.invoke(this.message);
        }
        return Unit.INSTANCE;
    }
}

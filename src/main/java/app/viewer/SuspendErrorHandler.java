/*
 * Three-argument suspend lambda that ignores its first two arguments, calls the stored handler
 * with null and returns Unit. Both variant values behave alike; the variant only carries over into
 * the copy that each invoke makes.
 */
package app.viewer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SuspendErrorHandler extends SuspendLambda implements ThreeArgFunction {
    public final Function1 $handler;
    public final int variant;

    public SuspendErrorHandler(int i, Function1 function1, Continuation continuationCallback) {
        super(3, continuationCallback);
        this.variant = i;
        this.$handler = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Function1 function1 = this.$handler;
        // Both branches are identical: rethrow a failed resume value, then call the handler with
        // null. Any exception the handler throws propagates to the caller.
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function1.invoke(null);
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                function1.invoke(null);
                return unitValue;
        }
    }

    @Override // app.coroutine.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // The third argument must be the Continuation; the first two are dropped. A fresh
                // instance is built for each call, so this instance can be invoked repeatedly.
                SuspendErrorHandler suspendErrorHandler = new SuspendErrorHandler(0, this.$handler, (Continuation) obj3);
                Unit unitValue = Unit.INSTANCE;
                // The body runs directly and its return value is ignored; Unit is returned
                // regardless.
                suspendErrorHandler.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                SuspendErrorHandler suspendErrorHandler = new SuspendErrorHandler(1, this.$handler, (Continuation) obj3);
                Unit unitValue = Unit.INSTANCE;
                suspendErrorHandler.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }
}

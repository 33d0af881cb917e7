/*
 * Forwards each boolean flag to the main view model's flagHandler as a coroutine body. invoke
 * passes the value through create, which stores it in flag on a new instance, then runs
 * invokeSuspend on that instance.
 */
package app.main2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class FlagCollector extends SuspendLambda implements TwoArgFunction {

    public final MainViewModel viewModel;

    public FlagCollector(MainViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlagCollector continuation = new FlagCollector(viewModel, completion);
        continuation.flag = (Boolean) value;
        return continuation;
    }

    @Override
    public final Object invoke(Object pFlag, Object pContinuation) {
        // Unboxing to boolean means a null value throws NullPointerException before any instance
        // is made.
        boolean flag = (boolean) pFlag;
        FlagCollector continuation = (FlagCollector) create(flag, (Continuation) pContinuation);
        return continuation.invokeSuspend(Unit.INSTANCE);

    }

    public boolean flag;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended_state = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        // Returns whatever handle returns, not Unit.
        return viewModel.flagHandler.handle(flag);
    }
}

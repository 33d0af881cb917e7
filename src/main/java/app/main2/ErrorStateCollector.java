/*
 * Turns a caught throwable into an error state on the main view model's navigation trigger. invoke
 * skips create: it builds a new instance directly, stores the throwable in error, ignores the
 * collector argument and runs invokeSuspend at once.
 */
package app.main2;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorStateCollector extends SuspendLambda implements ThreeArgFunction {

    public Throwable error;

    public ErrorStateCollector(MainViewModel vm, Continuation completion) {
        super(3, completion);
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Continuation continuation_impl = (Continuation) continuation;
        ErrorStateCollector collector_impl = new ErrorStateCollector(viewModel, continuation_impl);
        // The throwable must be stored before invokeSuspend runs, because that method reads error
        // to build the state.
        collector_impl.error = (Throwable) throwable;
        return collector_impl.invokeSuspend(Unit.INSTANCE);
    }

    public final MainViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended_state = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        Throwable error = this.error;
        // The second argument to CoroutineState.Error is null on this path, and the state is
        // posted before invoke returns.
        viewModel.navigationTrigger.postValue(new CoroutineState.Error(error, null));
        return Unit.INSTANCE;
    }
}

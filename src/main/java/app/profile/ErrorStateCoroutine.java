/*
 * Suspend lambda for a flow's error handler: invoke gets the collector, the thrown error and a
 * continuation, builds a fresh instance that holds the error, and runs it at once. Running posts
 * an Error state that wraps that throwable to the view model's birthdayMillis holder through
 * AppUtils.postIfChanged. invokeSuspend returns Unit on every path, and the collector is not kept.
 */
package app.profile;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorStateCoroutine extends SuspendLambda implements ThreeArgFunction {
    public Throwable error;
    public final UserAddedViewModel viewModel;

    public ErrorStateCoroutine(UserAddedViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        FlowCollector collector = (FlowCollector) param1;
        Throwable throwable = (Throwable) param2;
        Continuation continuation = (Continuation) param3;
        // Each call gets its own instance, so the error is stored in that instance's field rather
        // than in this one.
        ErrorStateCoroutine coroutine = new ErrorStateCoroutine(this.viewModel, continuation);
        coroutine.error = throwable;
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before any state is posted.
        ResultKt.throwOnFailure(result);
        Throwable err = this.error;
        CoroutineState.Error errorState = new CoroutineState.Error(err, null);
        AppUtils.postIfChanged(this.viewModel.birthdayMillis, errorState);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda for a flow's start hook: invoke builds a fresh instance through create and runs
 * it at once. Running posts the Start state to the view model's birthdayMillis holder through
 * AppUtils.postIfChanged. invokeSuspend returns Unit on every path.
 */
package app.profile;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StartStateCoroutine extends SuspendLambda implements TwoArgFunction {
    public final UserAddedViewModel viewModel;

    public StartStateCoroutine(UserAddedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create ignores the collector object and binds only the view model and the new
        // continuation.
        return new StartStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Continuation continuation = (Continuation) param2;
        StartStateCoroutine coroutine = (StartStateCoroutine) create((FlowCollector) param1, continuation);
        Unit unitValue = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is returned directly.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the Start state is posted.
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.viewModel.birthdayMillis, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

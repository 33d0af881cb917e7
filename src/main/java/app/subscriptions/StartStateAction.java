/*
 * Marks the agreements view model's filterInput as started by posting CoroutineState.Start. It
 * takes a collector and a continuation, handled through create and invoke, and completes without
 * suspending.
 */
package app.subscriptions;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartStateAction extends SuspendLambda implements TwoArgFunction {

    /**
     * Ignores the collector and returns a new instance bound to the given continuation, holding
     * the same view model.
     */
    @Override
    public final Continuation create(Object o0,
                                             Continuation result) {
        StartStateAction resume = new StartStateAction(viewModel, result);

        return resume;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        // Runs the new instance's body with Unit as the resume value.
        return ((StartStateAction) create((FlowCollector) o0, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public final AgreementsViewModel viewModel;

    public StartStateAction(AgreementsViewModel param,
                            Continuation result) {
        super(2, result);

        this.viewModel = param;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        viewModel.filterInput.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }

}

/*
 * Reports success on the agreements view model by posting CoroutineState.Success to searchInput
 * and then CoroutineState.Start to filterInput. create ignores the collector and returns a fresh
 * instance on the given continuation, and invoke runs its body at once without suspending.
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

public final class SuccessStateAction extends SuspendLambda implements TwoArgFunction {

    @Override
    public final Continuation create(Object o0,
                                             Continuation result) {
        SuccessStateAction resume = new SuccessStateAction(viewModel, result);

        return resume;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        return ((SuccessStateAction) create((FlowCollector) o0, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public final AgreementsViewModel viewModel;

    public SuccessStateAction(AgreementsViewModel param,
                              Continuation result) {
        super(2, result);

        this.viewModel = param;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        // Success goes to searchInput first and filterInput is reset to Start afterwards; both
        // values are delivered later on the main thread.
        viewModel.searchInput.postValue(CoroutineState.Success.INSTANCE);
        viewModel.filterInput.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }

}

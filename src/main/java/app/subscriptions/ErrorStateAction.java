/*
 * Handles a failure by publishing an error state, with a retry task, into the agreements view
 * model's filterInput. Its invoke takes a collector, the throwable and a continuation, builds a
 * fresh instance bound to that continuation and runs its body at once, so it never suspends.
 */
package app.subscriptions;

import kotlin.ResultKt;
import app.action.DispatchTask;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.comic.view.SubscriptionEventHandler;
import app.coroutine.ThreeArgFunction;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorStateAction extends SuspendLambda implements ThreeArgFunction {

    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        FlowCollector collector = (FlowCollector) o0;
        Throwable x1 = (Throwable) o1;
        Continuation result = (Continuation) o2;
        // The collector argument is unused; only the throwable is carried into the new instance,
        // through its error field.
        ErrorStateAction resume = new ErrorStateAction(viewModel, retryAction, result);

        resume.error = x1;
        return resume.invokeSuspend(Unit.INSTANCE);
    }

    public final AgreementsViewModel viewModel;
    public final SubscriptionEventHandler retryAction;

    public ErrorStateAction(AgreementsViewModel param,
                            SubscriptionEventHandler param2,
                            Continuation result) {
        super(3, result);

        this.viewModel = param;
        this.retryAction = param2;
    }

    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        // postValue hands the state to the main thread later, so observers may see it after this
        // method has returned.
        viewModel.filterInput.postValue(new CoroutineState.Error(error, new DispatchTask(9, viewModel, retryAction)));
        return Unit.INSTANCE;
    }

}

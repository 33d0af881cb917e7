package app.subscriptions;

import app.billing.flow.FlowCollector;
import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;
import app.coroutine3.SuspendLambda;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two-argument suspend lambda, shaped like a flow start hook, that posts Start to filterInput.
 */
public final class StartStateAction extends SuspendLambda implements TwoArgFunction {

    @Override
    public final ContinuationCallback create(Object o0,
                                             ContinuationCallback result) {
        // Each call gets a new instance bound to the continuation. The collector argument is
        // unused.
        StartStateAction resume = new StartStateAction(viewModel, result);

        return resume;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        // invoke goes through create, so each run gets its own continuation.
        return ((StartStateAction) create((FlowCollector) o0, (ContinuationCallback) o1)).invokeSuspend(UnitValue.instance);
    }

    public final AgreementsViewModel viewModel;

    public StartStateAction(AgreementsViewModel param,
                            ContinuationCallback result) {
        super(2, result);

        this.viewModel = param;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        MiscUtilsKt.throwIfFailure(result);
        // Posts from any thread. Observers see Start later, on the main thread.
        viewModel.filterInput.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.instance;
    }

}

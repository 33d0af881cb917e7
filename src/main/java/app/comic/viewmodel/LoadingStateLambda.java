package app.comic.viewmodel;

import app.continuation.ContinuationCallback;
import app.billing.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import app.coroutine3.SuspendLambda;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Loading step for errorData. It completes without suspending, returning Unit directly; a new
 * instance is made per invocation.
 */
public final class LoadingStateLambda extends SuspendLambda implements TwoArgFunction {
    public final CouponViewModel viewModel;

    public LoadingStateLambda(CouponViewModel viewModel, ContinuationCallback continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public ContinuationCallback create(Object value, ContinuationCallback continuation) {
        return new LoadingStateLambda(viewModel, continuation);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((LoadingStateLambda) create((FlowCollector) o1, (ContinuationCallback) o2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        // Posts with postValue directly rather than through AppUtils.postIfChanged, unlike the
        // coupon lambdas.
        viewModel.errorData.postValue(CoroutineState.Start.INSTANCE);
        return UnitValue.INSTANCE;
    }
}

/*
 * Posts CoroutineState.Start to errorData when run. BooleanResultCollector later posts Success,
 * and ErrorFlagLambda an error state, to that same field. Both create and invoke make a fresh
 * instance bound to the same view model, and create does not read its value argument.
 */
package app.comic.viewmodel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingStateLambda extends SuspendLambda implements TwoArgFunction {
    public final CouponViewModel viewModel;

    public LoadingStateLambda(CouponViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoadingStateLambda(viewModel, continuation);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((LoadingStateLambda) create((FlowCollector) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Uses postValue directly, unlike the start lambdas for readyData and couponsData, which
        // go through AppUtils.postIfChanged.
        viewModel.errorData.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

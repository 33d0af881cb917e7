/*
 * On a flow failure, posts a CoroutineState.Error to couponsData with RetryAction index 0 as its
 * retry, which calls loadComic, then clears couponCodeData by posting null. It is the failure path
 * matching StringResultCollector, which posts Success and a code to the same two fields.
 */
package app.comic.viewmodel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorStateLambda extends SuspendLambda implements ThreeArgFunction {
    public final CouponViewModel viewModel;
    public Throwable error;

    public ErrorStateLambda(CouponViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        FlowCollector fc = (FlowCollector) o1;
        Throwable t = (Throwable) o2;
        Continuation cont = (Continuation) o3;
        // A fresh instance per call means the error field set next belongs to this call alone.
        ErrorStateLambda lambda = new ErrorStateLambda(viewModel, cont);
        lambda.error = t;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Retrying through this state reloads via loadComic, rather than clearing the error as the
        // action from ErrorLambda does.
        AppUtils.postIfChanged(viewModel.couponsData, new CoroutineState.Error(error, new RetryAction(viewModel, 0)));
        AppUtils.postIfChanged(viewModel.couponCodeData, null);
        return Unit.INSTANCE;
    }

}

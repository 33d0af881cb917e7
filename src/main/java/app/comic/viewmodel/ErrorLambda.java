/*
 * On a flow failure, posts a CoroutineState.Error to the view model's readyData, pairing the
 * throwable with RetryAction index 1. Invoking that action runs clearError, because RetryAction
 * sends every index except 0 there. Like the other lambdas here, it finishes without suspending.
 */
package app.comic.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorLambda extends SuspendLambda implements ThreeArgFunction {
    public final CouponViewModel viewModel;
    public Throwable error;

    public ErrorLambda(CouponViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        FlowCollector fc = (FlowCollector) o1;
        // A new instance per call keeps the mutable error field private to this failure. The
        // instance invoke is called on only supplies viewModel.
        ErrorLambda lambda = new ErrorLambda(viewModel, (Continuation) o3);
        lambda.error = (Throwable) o2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(viewModel.readyData, new CoroutineState.Error(error, new RetryAction(viewModel, 1)));
        return Unit.INSTANCE;
    }
}

/*
 * Posts CoroutineState.Start to readyData when run. Together with BalanceCollector, which posts
 * Success, and ErrorLambda, which posts Error, it gives readyData its three states for a flow of
 * UserBalance values. create ignores its value argument and only rebinds the continuation.
 */
package app.comic.viewmodel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartLambda extends SuspendLambda implements TwoArgFunction {
    public final CouponViewModel viewModel;

    public StartLambda(CouponViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new StartLambda(viewModel, continuation);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((StartLambda) create((FlowCollector) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before posting, so Start is posted only when the resume
        // succeeded.
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(viewModel.readyData, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Posts CoroutineState.Start to couponsData when run, the first of three states on that field.
 * StringResultCollector follows with Success and a code, and ErrorStateLambda with Error and a
 * null code. Each invoke goes through create, so every run uses a new instance bound to the same
 * view model.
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

public final class StartStateLambda extends SuspendLambda implements TwoArgFunction {
    public final CouponViewModel viewModel;

    public StartStateLambda(CouponViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new StartStateLambda(viewModel, continuation);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((StartStateLambda) create((FlowCollector) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only couponsData changes here. couponCodeData keeps its previous value until a success
        // or failure posts a new one.
        AppUtils.postIfChanged(viewModel.couponsData, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

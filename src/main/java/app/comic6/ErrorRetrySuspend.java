/*
 * Handles an error in a purchase load. Each invoke makes a fresh copy with the throwable from its
 * second argument and runs it at once. The body posts an Error state to pickData whose retry is
 * DeferredActionInvoker variant 0, which calls loadPurchase with the same id and action. The body
 * then calls the action itself.
 */
package app.comic6;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorRetrySuspend extends SuspendLambda implements ThreeArgFunction {

    public final TwoArgFunction action;
    public final String id;
    public final EpisodeViewModel viewModel;
    /**
     * Reaches the action negated: a true flag makes the action receive false, and a false flag
     * makes it receive true.
     */
    public final boolean flag;
    public Throwable error;

    public ErrorRetrySuspend(EpisodeViewModel episodeViewModel, TwoArgFunction twoArgFunction, String str, boolean b, Continuation continuation) {
        super(3, continuation);
        this.viewModel = episodeViewModel;
        this.action = twoArgFunction;
        this.id = str;
        this.flag = b;

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ErrorRetrySuspend lambda = new ErrorRetrySuspend(this.viewModel, this.action, this.id, this.flag, (Continuation) p3);
        lambda.error = (Throwable) p2;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.error;
        AppUtils.postIfChanged(this.viewModel.pickData,
               new CoroutineState.Error(throwable, new DeferredActionInvoker(this.viewModel,
                       id, action, 0)));
        // Called only after the error state has been handed to pickData.
        action.invoke(this.id, !this.flag);
        return Unit.INSTANCE;
    }


}

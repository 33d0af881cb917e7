/*
 * Handles an error in a flow. Each invoke makes a fresh copy holding the continuation from its
 * third argument and the throwable from its second, ignores the first argument, and runs the body
 * at once with Unit. The body posts an Error state to pickData. The retry in that state is
 * DeferredActionInvoker variant 1, which calls requestCoinUse with the same id and callback. The
 * body then calls the callback with null.
 */
package app.comic6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackSuspend extends SuspendLambda implements ThreeArgFunction {

    public final EpisodeViewModel viewModel;
    public final Function1 callback;

    /**
     * The id that the retry passes back to requestCoinUse.
     */
    public final String str;

    public Throwable error;

    public ErrorCallbackSuspend(String str, Function1 function, Continuation continuation, EpisodeViewModel episodeViewModel) {
        super(3, continuation);
        this.viewModel = episodeViewModel;
        this.callback = function;
        this.str = str;

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ErrorCallbackSuspend lambda = new ErrorCallbackSuspend(this.str, this.callback, (Continuation) p3, this.viewModel);
        lambda.error = (Throwable) p2;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable throwable = this.error;
        AppUtils.postIfChanged(this.viewModel.pickData,
                new CoroutineState.Error(throwable, new DeferredActionInvoker(this.viewModel,
                        str, callback, 1)));
        // Runs after the error state is handed to pickData and passes null, so the callback must
        // accept null.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}

/*
 * Handles an error while a comic loads. Each invoke makes a fresh copy holding the throwable from
 * its second argument and runs its body straight away, which posts an Error state to
 * loadStateData. The retry in that state calls loadComic again with the stored id and alias.
 */
package app.comic6;

import app.calendar.DispatchFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorLogSuspend extends SuspendLambda implements ThreeArgFunction {

    public final EpisodeViewModel viewModel;
    public Throwable error;
    public final String id;

    public final String alias;

    public ErrorLogSuspend(EpisodeViewModel episodeViewModel, String id, String str, Continuation continuation) {
        super(3, continuation);
        this.viewModel = episodeViewModel;
        this.id = id;
        this.alias = str;

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The continuation comes from the third argument; the first argument is ignored.
        ErrorLogSuspend lambda = new ErrorLogSuspend(this.viewModel, this.id, this.alias, (Continuation) p3);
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
        AppUtils.postIfChanged(this.viewModel.loadStateData, new CoroutineState.Error(throwable,
                (kotlin.jvm.functions.Function0<Unit>) () -> { viewModel.loadComic(id, alias); return Unit.INSTANCE; }));
        return Unit.INSTANCE;
    }
}

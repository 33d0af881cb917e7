/*
 * Two-argument suspend lambda, taking a flow collector and a continuation, that marks
 * BannerViewModel's loading source as CoroutineState.Start through AppUtils.postIfChanged.
 */
package app.recent2;

import kotlin.ResultKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util4.AppUtils;

public final class ComicLoadStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final BannerViewModel viewModel;

    public ComicLoadStartLambda(BannerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComicLoadStartLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // The collector is cast only to satisfy create. The body then runs at once with Unit, and
        // invoke returns Unit without suspending.
        ComicLoadStartLambda lambda = (ComicLoadStartLambda) this.create((kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any state is posted.
        ResultKt.throwOnFailure(value);
        AppUtils.postIfChanged(viewModel.getLoadingSource(), CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

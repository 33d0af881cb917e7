/*
 * Start step of a flow that feeds pickData. create makes a fresh copy for each collection, and
 * invoke runs that copy at once with Unit. The body posts CoroutineState.Start to the view model's
 * pickData and returns without suspending.
 */
package app.comic6;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadStartSuspend extends SuspendLambda implements TwoArgFunction {

    public final EpisodeViewModel viewModel;


    public LoadStartSuspend(EpisodeViewModel episodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeViewModel;

    }

    @Override
    public final Continuation create(Object param, Continuation completion) {
        return new LoadStartSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a FlowCollector, or this cast throws ClassCastException.
        return ((LoadStartSuspend) this.create((FlowCollector)p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // ErrorCallbackSuspend and ErrorRetrySuspend later post Error to this same holder.
        AppUtils.postIfChanged(this.viewModel.pickData, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

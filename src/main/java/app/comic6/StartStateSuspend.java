/*
 * Flow start step that marks pickData as loading. create returns a fresh copy for each collection,
 * and invoke casts its arguments and runs the body at once with Unit. The body returns without
 * suspending. It writes the same state to the same holder as LoadStartSuspend.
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

/**
 * Ignores the FlowCollector it receives and only posts the Start state to pickData.
 */
public final class StartStateSuspend extends SuspendLambda implements TwoArgFunction {

    public final EpisodeViewModel viewModel;

    public StartStateSuspend(EpisodeViewModel episodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeViewModel;

    }

    @Override
    public final Continuation create(Object param, Continuation completion) {
        // Only the view model carries over; the copy shares nothing else with this instance.
        return new StartStateSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartStateSuspend) this.create((FlowCollector)p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // ErrorCallbackSuspend and ErrorRetrySuspend post Error to this holder on failure.
        AppUtils.postIfChanged(this.viewModel.pickData, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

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
 * Ignores the FlowCollector it receives and posts the Start state to loadStateData (the permission check is part of the load);
 * PermissionCollector and ErrorLogSuspend later post Success or Error to the same holder.
 */
public final class PickRequestStartSuspend extends SuspendLambda implements TwoArgFunction {

    public final EpisodeViewModel viewModel;

    public PickRequestStartSuspend(EpisodeViewModel episodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeViewModel;

    }

    @Override
    public final Continuation create(Object param, Continuation completion) {
        return new PickRequestStartSuspend(this.viewModel, completion);
    }

    /**
     * The cast throws ClassCastException for a non-FlowCollector p1, even though p1 is unused.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PickRequestStartSuspend) this.create((FlowCollector)p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.viewModel.loadStateData, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

package app.recent2;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.unit.UnitValue;
import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

/**
 * Start hook for the banner load. It marks the view model state as started before any list
 * arrives.
 */
public final class ComicLoadStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final BannerViewModel viewModel;

    public ComicLoadStartLambda(BannerViewModel viewModel, ContinuationCallback completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final ContinuationCallback create(Object value, ContinuationCallback completion) {
        return new ComicLoadStartLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Builds a fresh instance through create and runs it at once. The call always returns
        // Unit, so the caller never receives a suspension marker.
        ComicLoadStartLambda lambda = (ComicLoadStartLambda) this.create((kotlinx.coroutines.flow.FlowCollector) collector, (ContinuationCallback) completion);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(value);
        AppUtils.postIfChanged(viewModel.state, CoroutineState.Start.INSTANCE);
        return UnitValue.instance;
    }
}

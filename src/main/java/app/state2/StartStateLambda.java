package app.state2;

import kotlin.jvm.functions.Function2;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

import app.continuation.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutine3.i;

/**
 * Coroutine body taking two arguments that marks the banner state as Start. It never suspends, so
 * it always returns D_2.a directly.
 */
public final class StartStateLambda extends i implements Function2 {
    public final BannerViewModel viewModel;

    public StartStateLambda(BannerViewModel viewModel, d_2 $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        // Each run gets a fresh instance bound to the new completion. The first argument is not
        // kept.
        return new StartStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((StartStateLambda) create(flowCollector, (d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(result);
        // Only the state changes here; the banner list is left as it was.
        AppUtils.postIfChanged(this.viewModel.stateMutable, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}

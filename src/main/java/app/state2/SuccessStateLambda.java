package app.state2;

import kotlin.jvm.functions.Function3;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util7.m_2;

import app.unit.D_2;

import app.collections3.B_2;

import app.continuation.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutine3.i;

/**
 * Three-argument coroutine body. The collector and throwable are ignored, so Success is posted
 * whether or not an error was passed in.
 */
public final class SuccessStateLambda extends i implements Function3 {
    public final BannerViewModel viewModel;

    public SuccessStateLambda(BannerViewModel viewModel, d_2 $completion) {
        super(3, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        return new SuccessStateLambda(this.viewModel, (d_2) continuation).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m_2.z(result);
        // State is posted before the banners, so observers of state see Success first.
        AppUtils.postIfChanged(this.viewModel.stateMutable, CoroutineState.Success.INSTANCE);
        // Banners are replaced with B_2.a each time this runs.
        AppUtils.postIfChanged(this.viewModel.bannersMutable, B_2.a);
        return D_2.a;
    }
}

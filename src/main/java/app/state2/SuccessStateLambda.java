/*
 * Three-argument coroutine body that sets the banner state to Success and posts B_2.a as the
 * banner list. invoke skips a create step, builds a fresh instance around the view model and runs
 * it at once. Its flow collector and throwable arguments are not used, so the same two posts
 * happen whatever the throwable holds.
 */
package app.state2;

import kotlin.jvm.functions.Function3;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util7.m_2;

import kotlin.Unit;

import app.collections3.B_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuccessStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BannerViewModel viewModel;

    public SuccessStateLambda(BannerViewModel viewModel, Continuation $completion) {
        super(3, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        return new SuccessStateLambda(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m_2.z(result);
        // State is posted before banners, the same order ListCollector uses.
        AppUtils.postIfChanged(this.viewModel.stateMutable, CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(this.viewModel.bannersMutable, B_2.a);
        return Unit.INSTANCE;
    }
}

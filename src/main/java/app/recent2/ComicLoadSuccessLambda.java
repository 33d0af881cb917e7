/*
 * Three-argument suspend lambda that finishes a banner load: it posts CoroutineState.Success to
 * BannerViewModel's loading source and an empty list to its banner source.
 */
package app.recent2;

import kotlin.ResultKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.Unit;
import app.util4.AppUtils;

public final class ComicLoadSuccessLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    public final BannerViewModel viewModel;

    public ComicLoadSuccessLambda(BannerViewModel viewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        // A fresh instance runs its body at once. The cause is never inspected, so the same
        // Success state and empty list are posted whatever it holds.
        ComicLoadSuccessLambda lambda = new ComicLoadSuccessLambda(viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        BannerViewModel viewModel = this.viewModel;
        AppUtils.postIfChanged(viewModel.getLoadingSource(), CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(viewModel.getBannerSource(), kotlin.collections.CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}

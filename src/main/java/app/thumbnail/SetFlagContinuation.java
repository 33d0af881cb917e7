/*
 * Coroutine body that marks the home banner fragment's view model as refreshing by handing its
 * isRefreshing holder and Boolean.TRUE to AppUtils.postIfChanged. Each invoke builds a new
 * instance via create and runs it at once; the Unit argument is ignored.
 */
package app.thumbnail;

import kotlin.ResultKt;
import app.home5.HomeViewModel;


import app.util4.AppUtils;

public final class SetFlagContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeBannerFragment viewModel;

    public SetFlagContinuation(HomeBannerFragment homeBannerFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeBannerFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetFlagContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetFlagContinuation) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the resumed result is a Kotlin Result failure.
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.viewModel.getViewModel().isRefreshing, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

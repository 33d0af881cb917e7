package app.thumbnail;

import app.home5.HomeViewModel;

import app.util7.MiscUtilsKt;

import app.util4.AppUtils;

/**
 * Coroutine block that posts true to the home view model's isRefreshing through
 * AppUtils.postIfChanged. The value it receives is ignored.
 */
public final class SetFlagContinuation extends sf.i implements Af.m_2 {
    public final HomeBannerFragment viewModel;

    public SetFlagContinuation(HomeBannerFragment homeBannerFragment, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeBannerFragment;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 continuation) {
        return new SetFlagContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetFlagContinuation) create((app.unit.D_2) value, (qf.d_2) continuation)).invokeSuspend(app.unit.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        AppUtils.postIfChanged(((HomeViewModel) this.viewModel.viewModel.getValue()).isRefreshing, Boolean.TRUE);
        return app.unit.D_2.a;
    }
}

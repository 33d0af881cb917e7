package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Posts Success to cacheSizeInput whether or not a throwable is passed to invoke.
 */
public final class EpisodeSuccessAction extends sf.i implements Af.n_2 {
    public final SettingsViewModel viewModel;

    public EpisodeSuccessAction(SettingsViewModel settingsViewModel, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Only the continuation is kept; the collector and throwable arguments are ignored, and
        // the fixed constant is returned.
        EpisodeSuccessAction episodeSuccessAction = new EpisodeSuccessAction(this.viewModel, (qf.d_2) continuation);
        D_2 unit = D_2.a;

        episodeSuccessAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(t);
        AppUtils.postIfChanged(this.viewModel.cacheSizeInput, CoroutineState.Success.INSTANCE);
        return D_2.a;
    }
}

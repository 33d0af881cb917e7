package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

/**
 * Sets cacheSizeInput to Success; the throwable given to invoke is ignored, so an error also ends
 * in Success.
 */
public final class EpisodeCompleteAction extends sf.i implements Af.n_2 {
    public final SettingsViewModel viewModel;

    public EpisodeCompleteAction(SettingsViewModel settingsViewModel, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // The collector argument is dropped and only the continuation carries over.
        EpisodeCompleteAction episodeCompleteAction = new EpisodeCompleteAction(this.viewModel, (qf.d_2) continuation);
        D_2 unit = D_2.a;

        episodeCompleteAction.invokeSuspend(unit);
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

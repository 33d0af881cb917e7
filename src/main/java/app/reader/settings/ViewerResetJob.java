package app.reader.settings;

import app.comic3.ComicViewModel;
import app.comic6.EpisodeViewModel2;
import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine1.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;
import app.coroutine3.SuspendLambda;

/**
 * Reset action: re-enables scrolling, selects episode 0 without the flag set, then logs out.
 */
public final class ViewerResetJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerResetJob(
            ViewerSettingsSheet continuationCallback,
            ContinuationCallback continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    @Override
    public final ContinuationCallback create(
            Object continuationCallback, ContinuationCallback continuationCallback2) {
        // Copies only the sheet; the first argument is ignored.
        return new ViewerResetJob(viewModel, continuationCallback2);
    }

    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerResetJob) create((UnitValue) continuationCallback, (ContinuationCallback) continuationCallback2))
                .invokeSuspend(UnitValue.instance);
        return UnitValue.instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        viewerSettingsSheet.scrollingEnabled = true;
        ((ComicViewModel) viewerSettingsSheet.settingsViewModel.getValue()).selectEpisode(0, false);
        ((EpisodeViewModel2) viewModel.episodeViewModel.getValue()).logout();
        return UnitValue.instance;
    }
}

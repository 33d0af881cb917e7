package app.reader.settings;

import app.comic6.EpisodeViewModel2;
import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine1.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;
import app.coroutine3.SuspendLambda;

/**
 * Refresh action for the settings sheet: re-enables scrolling, then calls release on the episode
 * view model.
 */
public final class ViewerRefreshJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerRefreshJob(
            ViewerSettingsSheet continuationCallback,
            ContinuationCallback continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    @Override
    public final ContinuationCallback create(
            Object continuationCallback, ContinuationCallback continuationCallback2) {
        // The input argument is ignored; the new job captures only the same sheet.
        return new ViewerRefreshJob(viewModel, continuationCallback2);
    }

    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerRefreshJob) create((UnitValue) continuationCallback, (ContinuationCallback) continuationCallback2))
                .invokeSuspend(UnitValue.instance);
        return UnitValue.instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        // Scrolling is re-enabled before release runs.
        viewerSettingsSheet.scrollingEnabled = true;
        ((EpisodeViewModel2) viewerSettingsSheet.episodeViewModel.getValue()).release();
        return UnitValue.instance;
    }
}

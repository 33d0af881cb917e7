package app.reader.settings;

import app.comic6.EpisodeViewModel2;
import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine1.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;
import app.coroutine3.SuspendLambda;

/**
 * Update action for the settings sheet: re-enables scrolling, then pauses the episode view model's
 * timer.
 */
public final class ViewerUpdateJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerUpdateJob(
            ViewerSettingsSheet continuationCallback,
            ContinuationCallback continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    @Override
    public final ContinuationCallback create(
            Object continuationCallback, ContinuationCallback continuationCallback2) {
        // Copies only the sheet; the first argument is ignored.
        return new ViewerUpdateJob(viewModel, continuationCallback2);
    }

    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerUpdateJob) create((UnitValue) continuationCallback, (ContinuationCallback) continuationCallback2))
                .invokeSuspend(UnitValue.instance);
        return UnitValue.instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        // Scrolling is re-enabled before the timer is paused.
        viewerSettingsSheet.scrollingEnabled = true;
        ((EpisodeViewModel2) viewerSettingsSheet.episodeViewModel.getValue()).pauseTimer();
        return UnitValue.instance;
    }
}

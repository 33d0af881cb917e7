/*
 * Coroutine job bound to one ViewerSettingsSheet. It sets scrollingEnabled and then works on two
 * view models in a fixed order: first the settings model, a ComicViewModel, and then the episode
 * model, on which it calls openLogin.
 */
package app.reader.settings;

import kotlin.ResultKt;
import app.comic3.ComicViewModel;
import app.comic6.EpisodeViewModel2;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Reset action: re-enables scrolling, selects episode 0 without the flag set, then switches the
 * viewer between scroll and page mode (the view model's scroll toggle).
 */
public final class ViewerResetJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerResetJob(
            ViewerSettingsSheet continuationCallback,
            Continuation continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    /**
     * The first argument is ignored; the new job shares this job's sheet and takes the given
     * continuation.
     */
    @Override
    public final Continuation create(
            Object continuationCallback, Continuation continuationCallback2) {
        return new ViewerResetJob(viewModel, continuationCallback2);
    }

    /**
     * Runs the new job's body at once with Unit and returns Unit; a first argument that is neither
     * Unit nor null fails the cast.
     */
    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerResetJob) create((Unit) continuationCallback, (Continuation) continuationCallback2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before either view model is called.
        ResultKt.throwOnFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        viewerSettingsSheet.scrollingEnabled = true;
        ((ComicViewModel) viewerSettingsSheet.settingsViewModel.getValue()).selectEpisode(0, false);
        ((EpisodeViewModel2) viewModel.episodeViewModel.getValue()).openLogin();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that flips the viewer between no page-turn transition and the transition kept in
 * defaultTransition, after re-enabling scrolling. The chosen mode is written to leftTransition,
 * shown through updateModeSelection and applied to the episode view model, so the sheet and the
 * viewer end up on the same mode.
 */
package app.reader.settings;

import kotlin.ResultKt;
import app.comic6.EpisodeViewModel2;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.pageturn2.PageTurnMode;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewerScrollModeJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerScrollModeJob(
            ViewerSettingsSheet continuationCallback,
            Continuation continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    /**
     * Makes a new job for the same sheet with the given continuation; the first argument is
     * unused.
     */
    @Override
    public final Continuation create(
            Object continuationCallback, Continuation continuationCallback2) {
        return new ViewerScrollModeJob(viewModel, continuationCallback2);
    }

    /**
     * Executes that new job synchronously and returns Unit; a first argument other than Unit or
     * null throws ClassCastException.
     */
    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerScrollModeJob) create((Unit) continuationCallback, (Continuation) continuationCallback2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        viewerSettingsSheet.scrollingEnabled = true;
        // Toggles between no transition and the last used one.
        PageTurnMode pageTurnMode =
                viewerSettingsSheet.leftTransition == PageTurnMode.NONE
                        ? viewerSettingsSheet.defaultTransition
                        : PageTurnMode.NONE;
        // Example: leftTransition SLIDE gives NONE while defaultTransition stays SLIDE; the next
        // run sees NONE and restores SLIDE.
        viewerSettingsSheet.leftTransition = pageTurnMode;
        // Keeps NONE out of defaultTransition, so a turn from NONE lands on the last real
        // transition these jobs stored.
        if (pageTurnMode != PageTurnMode.NONE) {
            viewerSettingsSheet.defaultTransition = pageTurnMode;
        }
        viewerSettingsSheet.updateModeSelection(pageTurnMode);
        ((EpisodeViewModel2) viewModel.episodeViewModel.getValue()).applyConfig(pageTurnMode);
        return Unit.INSTANCE;
    }
}

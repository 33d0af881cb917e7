/*
 * Coroutine body that switches the viewer settings sheet to the curl page turn. It re-enables
 * scrolling, records CURL as both the current and the remembered transition, refreshes the sheet's
 * mode selection and pushes the mode to the episode view model.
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

public final class ViewerCurlTransitionJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerCurlTransitionJob(
            ViewerSettingsSheet continuationCallback,
            Continuation continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    /**
     * Ignores the first argument and binds a new job to the same sheet and the given continuation.
     */
    @Override
    public final Continuation create(
            Object continuationCallback, Continuation continuationCallback2) {
        return new ViewerCurlTransitionJob(viewModel, continuationCallback2);
    }

    /**
     * The first argument must be Unit or null, or the cast throws ClassCastException; the body
     * runs at once and its result is dropped, so Unit is returned.
     */
    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerCurlTransitionJob) create((Unit) continuationCallback, (Continuation) continuationCallback2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        viewerSettingsSheet.scrollingEnabled = true;
        PageTurnMode pageTurnMode = PageTurnMode.CURL;
        viewerSettingsSheet.leftTransition = pageTurnMode;
        // CURL is not NONE, so this guard passes and defaultTransition becomes CURL, the mode
        // ViewerScrollModeJob restores when toggling back from NONE.
        if (pageTurnMode != PageTurnMode.NONE) {
            viewerSettingsSheet.defaultTransition = pageTurnMode;
        }
        viewerSettingsSheet.updateModeSelection(pageTurnMode);
        ((EpisodeViewModel2) viewModel.episodeViewModel.getValue()).applyConfig(pageTurnMode);
        return Unit.INSTANCE;
    }
}

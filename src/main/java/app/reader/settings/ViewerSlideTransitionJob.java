/*
 * Coroutine body that puts the viewer on the slide page turn. It turns scrolling back on, stores
 * SLIDE as both the current and the remembered transition, updates the sheet's mode selection and
 * applies the mode to the episode view model.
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

public final class ViewerSlideTransitionJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerSlideTransitionJob(
            ViewerSettingsSheet continuationCallback,
            Continuation continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    /**
     * Creates a new job tied to the same sheet and the supplied continuation; the first argument
     * plays no part.
     */
    @Override
    public final Continuation create(
            Object continuationCallback, Continuation continuationCallback2) {
        return new ViewerSlideTransitionJob(viewModel, continuationCallback2);
    }

    /**
     * The body is run immediately with Unit and its result ignored, so Unit is returned; the first
     * argument is cast to Unit.
     */
    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerSlideTransitionJob) create((Unit) continuationCallback, (Continuation) continuationCallback2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        viewerSettingsSheet.scrollingEnabled = true;
        PageTurnMode pageTurnMode = PageTurnMode.SLIDE;
        viewerSettingsSheet.leftTransition = pageTurnMode;
        // SLIDE is not NONE, so defaultTransition is set to SLIDE here and is what
        // ViewerScrollModeJob returns to after toggling off.
        if (pageTurnMode != PageTurnMode.NONE) {
            viewerSettingsSheet.defaultTransition = pageTurnMode;
        }
        viewerSettingsSheet.updateModeSelection(pageTurnMode);
        ((EpisodeViewModel2) viewModel.episodeViewModel.getValue()).applyConfig(pageTurnMode);
        return Unit.INSTANCE;
    }
}

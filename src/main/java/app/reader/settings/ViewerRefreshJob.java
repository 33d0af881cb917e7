/*
 * Coroutine body that re-enables scrolling on the viewer settings sheet and then calls release on
 * its episode view model.
 */
package app.reader.settings;

import kotlin.ResultKt;
import app.comic6.EpisodeViewModel2;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewerRefreshJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerRefreshJob(
            ViewerSettingsSheet continuationCallback,
            Continuation continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    /**
     * Ignores the first argument and binds a new job to the same sheet with the supplied
     * continuation.
     */
    @Override
    public final Continuation create(
            Object continuationCallback, Continuation continuationCallback2) {
        return new ViewerRefreshJob(viewModel, continuationCallback2);
    }

    /**
     * Runs the body straight away with Unit and returns Unit whatever the body yields; a first
     * argument other than Unit or null throws ClassCastException.
     */
    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerRefreshJob) create((Unit) continuationCallback, (Continuation) continuationCallback2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before scrollingEnabled changes.
        ResultKt.throwOnFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        viewerSettingsSheet.scrollingEnabled = true;
        ((EpisodeViewModel2) viewerSettingsSheet.episodeViewModel.getValue()).release();
        return Unit.INSTANCE;
    }
}

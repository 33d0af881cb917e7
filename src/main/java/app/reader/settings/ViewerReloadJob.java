/*
 * Coroutine body that sets scrollingEnabled on the viewer settings sheet and then asks its episode
 * view model to clear its cache.
 */
package app.reader.settings;

import kotlin.ResultKt;
import app.comic6.EpisodeViewModel2;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewerReloadJob extends SuspendLambda implements TwoArgFunction {

    public final ViewerSettingsSheet viewModel;

    public ViewerReloadJob(
            ViewerSettingsSheet continuationCallback,
            Continuation continuationCallback2) {
        super(2, continuationCallback2);
        this.viewModel = continuationCallback;
    }

    /**
     * Returns a fresh job for the same sheet; the value argument is not used.
     */
    @Override
    public final Continuation create(
            Object continuationCallback, Continuation continuationCallback2) {
        return new ViewerReloadJob(viewModel, continuationCallback2);
    }

    /**
     * Builds that fresh job, runs its body synchronously and returns Unit, discarding the job's
     * own result; the first argument is cast to Unit.
     */
    @Override
    public final Object invoke(Object continuationCallback, Object continuationCallback2) {
        ((ViewerReloadJob) create((Unit) continuationCallback, (Continuation) continuationCallback2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the sheet and cache stay untouched in that
        // case.
        ResultKt.throwOnFailure(obj);
        ViewerSettingsSheet viewerSettingsSheet = viewModel;
        viewerSettingsSheet.scrollingEnabled = true;
        ((EpisodeViewModel2) viewerSettingsSheet.episodeViewModel.getValue()).clearCache();
        return Unit.INSTANCE;
    }
}

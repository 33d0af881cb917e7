/*
 * Suspend lambda taking a collector, a throwable and a continuation, whose body marks
 * SettingsViewModel.cacheSizeInput as Success. Neither the collector nor the throwable is read, so
 * every call ends in the same state.
 */
package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class EpisodeSuccessAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public EpisodeSuccessAction(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A fresh instance per call holds the given continuation alongside the view model.
        EpisodeSuccessAction episodeSuccessAction = new EpisodeSuccessAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;

        // The body's own return value is discarded, and invoke returns Unit instead.
        episodeSuccessAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(t);
        AppUtils.postIfChanged(this.viewModel.cacheSizeInput, CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}

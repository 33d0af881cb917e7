/*
 * Three-argument suspend lambda that sets SettingsViewModel.cacheSizeInput to Success. invoke
 * ignores both the collector and the throwable, so the same Success state is posted whether or not
 * an error is passed in.
 */
package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class EpisodeCompleteAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public EpisodeCompleteAction(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance per call carries the given continuation; only the view model is copied
        // over.
        EpisodeCompleteAction episodeCompleteAction = new EpisodeCompleteAction(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;

        // The body's own return value is discarded, and invoke returns Unit instead.
        episodeCompleteAction.invokeSuspend(unit);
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

/*
 * Two-argument suspend lambda that marks SettingsViewModel.cacheSizeInput with
 * CoroutineState.Start. invoke obtains a new instance from create and runs its body immediately.
 */
package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class EpisodeStartAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public EpisodeStartAction(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EpisodeStartAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        // Each call builds a separate instance for the continuation argument; the FlowCollector
        // argument is checked by the cast but not used.
        return ((EpisodeStartAction) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Cannot throw here because invoke passes Unit.INSTANCE rather than a failed Result.
        kotlin.ResultKt.throwOnFailure(t);
        AppUtils.postIfChanged(this.viewModel.cacheSizeInput, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

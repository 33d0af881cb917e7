/*
 * Two-argument suspend lambda whose body posts CoroutineState.Start to
 * SettingsViewModel.localeSaveState. invoke creates a copy for the given continuation and runs it
 * straight away.
 */
package app.settings;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class ComicListStartAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public ComicListStartAction(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ComicListStartAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        // The cast checks that the first argument is a FlowCollector, but that collector is not
        // stored; the copy keeps only the view model and continuation.
        return ((ComicListStartAction) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns normally here because invoke hands in Unit.INSTANCE, not a failed Result.
        kotlin.ResultKt.throwOnFailure(t);
        AppUtils.postIfChanged(this.viewModel.localeSaveState, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that sets ComicEpisodesViewModel.mutableStatus to CoroutineState.Start. create
 * builds a copy for the given continuation, and invoke runs that copy and returns Unit.
 */
package app.viewmodel2;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class ComicStartAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicEpisodesViewModel viewModel;

    public ComicStartAction(ComicEpisodesViewModel comicEpisodesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ComicStartAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector argument is only cast to check its type; the copy keeps the view model
        // and the continuation.
        ComicStartAction comicStartAction = (ComicStartAction) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped, so invoke always reports Unit to its caller.
        comicStartAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing in the body suspends, so the whole body finishes within the invoke call.
        kotlin.ResultKt.throwOnFailure(t);
        AppUtils.postIfChanged(this.viewModel.mutableStatus, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}

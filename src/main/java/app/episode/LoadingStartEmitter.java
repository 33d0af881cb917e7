/*
 * Marks comic loading as started by posting CoroutineState.Start to comicLoadState.
 * PermissionCollector and PermissionErrorHandler later post Success or Error to that same state.
 */
package app.episode;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadingStartEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicEpisodeViewModel viewModel;

    public LoadingStartEmitter(ComicEpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored, and each copy shares the view model and differs only in
        // its continuation.
        return new LoadingStartEmitter(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object flow, Object continuation) {
        // A first argument that is not a FlowCollector throws ClassCastException here, and the
        // body then runs at once and never suspends.
        LoadingStartEmitter emitter = (LoadingStartEmitter) create((kotlinx.coroutines.flow.FlowCollector) flow, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        emitter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If MiscUtilsKt.throwIfFailure throws on the resume value, comicLoadState is not posted.
        MiscUtilsKt.throwIfFailure(result);
        AppUtils.postIfChanged(viewModel.comicLoadState, CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

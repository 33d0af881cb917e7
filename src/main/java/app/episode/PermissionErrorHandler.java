/*
 * Records a failed permission load. When the failure carries permission data, that data is written
 * onto the parameter in episodeState before the two states are posted. invoke receives a
 * collector, a Throwable and a continuation, copies the Throwable into a fresh handler built on
 * that continuation, and runs the body at once without suspending.
 */
package app.episode;

import app.comic.permission.ComicEpisodePermissionParameter;
import app.util4.AppUtils;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermissionError;

/**
 * Handles a failed permission load by posting false to pribeTo and an Error to comicLoadState.
 * Its retry is StateAction index 2, which stops the free timer.
 */
public final class PermissionErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Filled in by invoke before invokeSuspend runs; it may be any Throwable, and only a
     * ComicEpisodePermissionError gets special handling.
     */
    public Throwable error;
    public final ComicEpisodeViewModel viewModel;

    public PermissionErrorHandler(ComicEpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        ComicEpisodeViewModel viewModel = this.viewModel;
        PermissionErrorHandler handler = new PermissionErrorHandler(viewModel, (kotlin.coroutines.Continuation) value3);
        handler.error = (Throwable) value2;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        Throwable error = this.error;
        ComicEpisodePermissionError permissionError = null;
        // A null error fails instanceof, so it skips the parameter update but is still wrapped in
        // the posted Error.
        if (error instanceof ComicEpisodePermissionError) {
            permissionError = (ComicEpisodePermissionError) error;
        }
        ComicEpisodeViewModel viewModel = this.viewModel;
        if (permissionError != null) {
            // If episodeState holds null, the data carried by the error is dropped without notice.
            ComicEpisodePermissionParameter parameter = (ComicEpisodePermissionParameter) viewModel.episodeState.getValue();
            if (parameter != null) {
                parameter.setPermission(permissionError.getData());
            }
        }
        AppUtils.postIfChanged(viewModel.pribeTo, false);
        AppUtils.postIfChanged(viewModel.comicLoadState, new CoroutineState.Error(error, new StateAction(viewModel, 2)));
        return kotlin.Unit.INSTANCE;
    }
}

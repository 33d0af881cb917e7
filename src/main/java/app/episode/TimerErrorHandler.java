/*
 * Reports a failure as an Error on permissionState whose action, StateAction index 3, starts the
 * free timer. invoke reads the Throwable from its second argument and the continuation from its
 * third, builds a fresh handler holding them and runs it at once. The first argument is ignored.
 */
package app.episode;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class TimerErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Null until invoke assigns it on the fresh handler, so the instance invoke is called on keeps
     * it null.
     */
    public Throwable error;
    public final ComicEpisodeViewModel viewModel;

    public TimerErrorHandler(ComicEpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        ComicEpisodeViewModel viewModel = this.viewModel;
        TimerErrorHandler handler = new TimerErrorHandler(viewModel, (kotlin.coroutines.Continuation) value3);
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
        ComicEpisodeViewModel viewModel = this.viewModel;
        // TimerStartEmitter posts Start to this same permissionState.
        AppUtils.postIfChanged(viewModel.permissionState, new CoroutineState.Error(error, new StateAction(viewModel, 3)));
        return kotlin.Unit.INSTANCE;
    }
}

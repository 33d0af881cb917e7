/*
 * Turns a failure into an Error on balanceState, and the Error's action restarts the free timer.
 * invoke is called with a collector, a Throwable and a continuation. It ignores the first, builds
 * a fresh handler holding the Throwable and the continuation, and runs its body immediately
 * without suspending.
 */
package app.episode;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh handler before invokeSuspend reads it, so a handler built only by
     * the constructor has it null.
     */
    public Throwable error;
    public final ComicEpisodeViewModel viewModel;

    public ErrorStateHandler(ComicEpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        ComicEpisodeViewModel viewModel = this.viewModel;
        ErrorStateHandler handler = new ErrorStateHandler(viewModel, (kotlin.coroutines.Continuation) value3);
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
        // StateAction index 0 calls startFreeTimer when this Error's action is invoked.
        AppUtils.postIfChanged(viewModel.balanceState, new CoroutineState.Error(error, new StateAction(viewModel, 0)));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Reports a failed purchase as an Error on rentalState, with an action that calls setRetryEnabled
 * using the flag captured at construction. invoke copies that flag and the view model into a fresh
 * handler with the given continuation, stores the Throwable from its second argument, and runs the
 * body immediately.
 */
package app.episode;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PurchaseErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    /**
     * Passed unchanged into each new handler and then into RetryAction index 0; this class reads
     * it nowhere else.
     */
    public final boolean enabled;
    public final ComicEpisodeViewModel viewModel;

    public PurchaseErrorHandler(ComicEpisodeViewModel viewModel, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        ComicEpisodeViewModel viewModel = this.viewModel;
        PurchaseErrorHandler handler = new PurchaseErrorHandler(viewModel, enabled, (kotlin.coroutines.Continuation) value3);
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
        // PurchaseStartEmitter posts Start and PurchaseResultCollector posts Success to this same
        // rentalState.
        AppUtils.postIfChanged(viewModel.rentalState, new CoroutineState.Error(error, new RetryAction(viewModel, enabled, 0)));
        return kotlin.Unit.INSTANCE;
    }
}

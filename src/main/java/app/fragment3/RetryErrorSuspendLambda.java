/*
 * Suspend-lambda that reruns the retry action stored on the holder's last error, does nothing when
 * there is no error or no retry, and never suspends.
 */
package app.fragment3;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RetryErrorSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is held under the name viewModel but typed as the refresh view holder; only its
     * lastError is read.
     */
    public final RecentsRefreshViewHolder viewModel;

    public RetryErrorSuspendLambda(RecentsRefreshViewHolder recentsListViewHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = recentsListViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only the holder reference, so each run reads lastError as it is when the
        // run happens, not when the lambda was built.
        RetryErrorSuspendLambda retryErrorSuspendLambda = new RetryErrorSuspendLambda(viewModel, continuation);
        return retryErrorSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetryErrorSuspendLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function0 retry;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any retry is attempted.
        ResultKt.throwOnFailure(obj);
        CoroutineState.Error lastError = viewModel.lastError;
        if (!(lastError == null) && (retry = lastError.getRetry()) != null) {
            retry.invoke();
        }
        return Unit.INSTANCE;
    }
}

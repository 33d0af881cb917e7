/*
 * Suspend lambda that retries the holder's last failed operation: it reads lastError and, when
 * that error carries a retry function, invokes it. invoke builds a fresh copy for the given
 * continuation and runs it without suspending.
 */
package app.rental.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ErrorRetryAction extends SuspendLambda implements TwoArgFunction {
    public final RefreshViewHolder $viewModel;

    public ErrorRetryAction(RefreshViewHolder catBenchmark, Continuation flowCollector) {
        super(2, flowCollector);
        this.$viewModel = catBenchmark;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ErrorRetryAction(this.$viewModel, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorRetryAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.jvm.functions.Function0 retry;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read once into a local so the null check and the call use the same error even if
        // lastError changes meanwhile.
        CoroutineState.Error error = this.$viewModel.lastError;
        // With no recorded error, or an error without a retry, the call just returns Unit.
        if (error != null && (retry = error.getRetry()) != null) {
            retry.invoke();
        }
        return Unit.INSTANCE;
    }
}

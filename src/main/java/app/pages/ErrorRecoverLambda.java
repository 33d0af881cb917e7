/*
 * Error handler for a page flow. Cancellation is rethrown, and any other error becomes an
 * ErrorResult on the view model's pageState, but only while the failed request is still the
 * latest. invoke ignores the FlowCollector, builds a new instance holding the error, runs it and
 * returns Unit.
 */
package app.pages;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.lorvarix.common.CommonUtils;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class ErrorRecoverLambda extends SuspendLambda implements ThreeArgFunction {
    public Throwable error;
    public final long requestId;
    public final PageViewModel viewModel;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        FlowCollector collector = (FlowCollector) p0;
        Throwable throwable = (Throwable) p1;
        Continuation continuationCallback = (Continuation) p2;
        ErrorRecoverLambda lambda = new ErrorRecoverLambda(requestId, viewModel, continuationCallback);
        lambda.error = throwable;
        Unit unitValue = Unit.INSTANCE;
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    public ErrorRecoverLambda(long requestId, PageViewModel pageViewModel, Continuation continuationCallback) {
        super(3, continuationCallback);
        this.requestId = requestId;
        this.viewModel = pageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable t = this.error;
        // Rethrowing keeps coroutine cancellation propagating; on the JVM, Kotlin's
        // CancellationException is this same java.util.concurrent type.
        if (t instanceof CancellationException) {
            throw (CancellationException) t;
        }
        PageViewModel viewModel = this.viewModel;
        long requestCounter = viewModel.requestCounter;
        long requestId = this.requestId;
        Unit unitValue = Unit.INSTANCE;
        // Only the latest request may publish its error.
        if (requestId != requestCounter) {
            // Example: with requestCounter 5, an error from request 4 is dropped and pageState
            // keeps its value, while an error from request 5 is published.
            return unitValue;
        }
        // The message comes from CommonUtils.mapThrowable, and setValue replaces whatever state
        // pageState held before.
        ErrorResult errorResult = new ErrorResult(CommonUtils.mapThrowable(t).message);
        MutableStateFlow mutableStateFlow = viewModel.pageState;
        mutableStateFlow.setValue(errorResult);
        return unitValue;
    }
}

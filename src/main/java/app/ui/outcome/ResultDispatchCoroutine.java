/*
 * Coroutine body that routes one Result to a callback: a Success's value goes to onSuccess, and a
 * Failure's CommentResult cause goes to onFailure. The Result arrives through create, which stores
 * it in the result field of a fresh instance before invokeSuspend reads it.
 */
package app.ui.outcome;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.Failure;
import app.result.Result;
import app.result.Success;
import kotlin.Unit;
import comment.result.CommentResult;

import kotlin.jvm.functions.Function1;

public final class ResultDispatchCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Set only by create; holds the Result for that one run.
     */
    public Object result;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public ResultDispatchCoroutine(Function1 onSuccess, Function1 onFailure, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        ResultDispatchCoroutine coroutine = new ResultDispatchCoroutine(onSuccess, onFailure, continuationCallback);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast makes a non-Result argument throw ClassCastException before any callback runs.
        return ((ResultDispatchCoroutine) create((Result) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        Result result = (Result) this.result;
        if (result instanceof Success) {
            Object value = ((Success) result).value;
            this.onSuccess.invoke(value);
        } else {
            // A null result, or any other subtype, reaches this point and throws
            // NoWhenBranchMatchedException.
            if (!(result instanceof Failure)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            CommentResult commentResult = ((Failure) result).cause;
            this.onFailure.invoke(commentResult);
        }
        return Unit.INSTANCE;
    }
}

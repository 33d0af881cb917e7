/*
 * Coroutine body taking two arguments that forwards a search query string to the owning
 * SearchViewModel. create copies the owner into a fresh instance and stores the first argument as
 * the query, and invoke runs that instance's invokeSuspend at once. The body never suspends: it
 * rethrows a failed result, posts the query to queryInput through AppUtils.postIfChanged and
 * returns Unit.INSTANCE.
 */
package app.query;

import kotlin.jvm.functions.Function2;

import app.util4.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QuerySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to String, so a non-String argument throws
     * ClassCastException there.
     */
    public Object query;
    public final SearchViewModel owner;

    public QuerySuspendLambda(Continuation $completion, SearchViewModel $receiver) {
        super(2, $completion);
        this.owner = $receiver;
    }

    @Override
    public final Continuation create(Object query, Continuation completion) {
        QuerySuspendLambda querySuspendLambda = new QuerySuspendLambda(completion, this.owner);
        querySuspendLambda.query = query;
        return querySuspendLambda;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        return ((QuerySuspendLambda) create(str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the held exception if the resumed result is a failure, before any value is
        // posted.
        kotlin.ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.owner.queryInput, (String) this.query);
        return Unit.INSTANCE;
    }
}

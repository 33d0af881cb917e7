package app.query;

import kotlin.jvm.functions.Function2;

import app.util4.AppUtils;

import app.unit.D_2;

import app.continuation.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutine3.i;

/**
 * Coroutine body taking two arguments that copies each received query into the owner's queryInput.
 */
public final class QuerySuspendLambda extends i implements Function2 {
    public Object query;
    public final SearchViewModel owner;

    public QuerySuspendLambda(d_2 $completion, SearchViewModel $receiver) {
        super(2, $completion);
        this.owner = $receiver;
    }

    @Override
    public final d_2 create(Object query, d_2 completion) {
        QuerySuspendLambda querySuspendLambda = new QuerySuspendLambda(completion, this.owner);
        // The argument is stored on the new instance because invokeSuspend reads it from this
        // field.
        querySuspendLambda.query = query;
        return querySuspendLambda;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        return ((QuerySuspendLambda) create(str, (d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(result);
        // The query must be a String or null, or the cast throws.
        AppUtils.postIfChanged(this.owner.queryInput, (String) this.query);
        return D_2.a;
    }
}

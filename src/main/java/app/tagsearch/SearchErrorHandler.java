/*
 * Three-argument coroutine body that takes a flow collector, a Throwable and a continuation, then
 * finishes with Unit without emitting anything or rethrowing the Throwable.
 */
package app.tagsearch;

public final class SearchErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public SearchErrorHandler(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) o;
        Throwable th = (Throwable) o1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o2;
        // The arity of 3 matches Function3; the collector and the Throwable are cast but not
        // stored, so the new instance carries only the continuation.
        SearchErrorHandler handler = new SearchErrorHandler(3, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }
}

package app.tagsearch;

/**
 * Error step that takes the collector, the throwable and a completion.
 */
public final class SearchErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    public SearchErrorHandler(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(obj);
        return app.unit.D_2.a;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) o;
        Throwable th = (Throwable) o1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o2;
        SearchErrorHandler handler = new SearchErrorHandler(3, completion);
        app.unit.D_2 unit = app.unit.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Suspendable three-argument function that pairs two numbers as a kotlin.Pair of Integers and
 * completes without suspending.
 */
package app.comicdata;

import kotlin.ResultKt;

public final class IntPairMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public int first;
    public int second;

    public IntPairMapper(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /**
     * Each call makes a new instance with arity 3 and runs it at once; any Number is truncated by
     * intValue, so (2, 7.9) gives Pair(2, 7), and a non-Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int first = ((Number) p1).intValue();
        int second = ((Number) p2).intValue();
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p3;
        IntPairMapper mapper = new IntPairMapper(3, completion);
        mapper.first = first;
        mapper.second = second;
        return mapper.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resume value is a failure, before the stored ints are read.
        ResultKt.throwOnFailure(p1);
        int first = this.first;
        int second = this.second;
        Integer boxedFirst = new Integer(first);
        Integer boxedSecond = new Integer(second);
        return new kotlin.Pair(boxedFirst, boxedSecond);
    }
}

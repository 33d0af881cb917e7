/*
 * Coroutine combiner that takes two Boolean values and returns true only when both are true; for
 * example, true and false give false.
 */
package app.update;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AllTrueCombiner extends SuspendLambda implements ThreeArgFunction {

    public boolean first;
    public boolean second;

    public AllTrueCombiner(int i, Continuation continuationCallback) {
        super(i, continuationCallback);
    }

    /**
     * Each call builds a new combiner with arity 3, so the stored pair belongs to that call alone;
     * a null in either Boolean argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean booleanValue = (Boolean) p0;
        boolean booleanValue2 = (Boolean) p1;
        Continuation continuationCallback = (Continuation) p2;
        AllTrueCombiner combiner = new AllTrueCombiner(3, continuationCallback);
        combiner.first = booleanValue;
        combiner.second = booleanValue2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean first = this.first;
        boolean second = this.second;
        return first && second;
    }
}

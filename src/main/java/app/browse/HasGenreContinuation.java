/*
 * Coroutine predicate over a SavedState. create stores the argument on a new instance, and
 * invokeSuspend returns true only when that state is non-null and has a non-null genre id.
 */
package app.browse;

import app.booklist.SavedState;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class HasGenreContinuation extends SuspendLambda implements TwoArgFunction {

    public Object state;

    public HasGenreContinuation(int i, Continuation continuation) {
        // The arity comes from the caller; create always passes 2.
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        HasGenreContinuation has = new HasGenreContinuation(2, continuation);
        has.state = state;
        return has;
    }

    @Override
    public final Object invoke(Object savedState, Object continuation) {
        // The argument must be a SavedState or null. invoke returns invokeSuspend's Boolean, e.g.
        // SavedState("g1", null) gives true, while a null state or a null genre id gives false.
        HasGenreContinuation alwaysTerrifies = (HasGenreContinuation) this.create((SavedState) savedState, (Continuation) continuation);
        return alwaysTerrifies.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SavedState filteringState = (SavedState) this.state;

        return (filteringState != null ? filteringState.getGenreId() : null) != null;

    }
}

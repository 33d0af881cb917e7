/*
 * Coroutine block that asks the purchase fragment's ViewModel to refresh; it takes Unit, never
 * suspends and returns Unit.
 */
package app.episodes2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class EpisodesQueryLambda extends SuspendLambda implements TwoArgFunction {
    public final PurchaseFragment owner;

    public EpisodesQueryLambda(PurchaseFragment episodes2Fragment, Continuation completion) {
        super(2, completion);
        this.owner = episodes2Fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EpisodesQueryLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Makes a new instance bound to the same owner and runs it immediately; the Unit argument
        // is only cast, never read.
        return ((EpisodesQueryLambda) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown before the refresh runs.
        MiscUtilsKt.throwIfFailure(result);
        this.owner.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}

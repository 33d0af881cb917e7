/*
 * Coroutine body that tells the GenresFilterFragment's genres view model to post the Popular free
 * order. create discards its argument and builds a fresh instance for the same owner. invoke runs
 * that instance's invokeSuspend straight away with Unit and returns Unit.
 */
package app.free;

import com.lorvarix.library.data.core.free.FreePreference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util7.MiscUtilsKt;

public final class PopularOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GenresFilterFragment owner;

    public PopularOrderCoroutine(final GenresFilterFragment owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new PopularOrderCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final PopularOrderCoroutine coroutine = (PopularOrderCoroutine) this.create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(o);
        // Sends the value taken from FreePreference's Popular order rather than the order object
        // itself. Each run posts it again, with no check against the current order.
        this.owner.getGenresViewModel().postFreeOrderUpdate(FreePreference.Order.Popular.getValue());
        return Unit.INSTANCE;
    }
}

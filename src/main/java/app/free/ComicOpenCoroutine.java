/*
 * Coroutine body that hands one Comic to the owning RecentCardHolder's action callback. create
 * copies owner and comic into a fresh instance. invoke builds that instance, runs invokeSuspend at
 * once and always returns Unit. The callback is called synchronously inside invokeSuspend, and the
 * body has no suspension point.
 */
package app.free;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util7.MiscUtilsKt;

public final class ComicOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Comic comic;
    public final RecentCardHolder owner;

    public ComicOpenCoroutine(final RecentCardHolder owner, final Comic comic, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.comic = comic;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The first argument is discarded, so whatever value the caller passes has no effect on
        // which comic is sent.
        return new ComicOpenCoroutine(this.owner, this.comic, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComicOpenCoroutine coroutine = (ComicOpenCoroutine) this.create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(o);
        // The callback is read anew on each run, so a callback replaced on the holder after
        // construction is the one that receives the comic.
        this.owner.getActionCallback().invoke(this.comic);
        return Unit.INSTANCE;
    }
}

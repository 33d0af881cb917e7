/*
 * Runs a two-argument suspend lambda that hands one Comic to its ComicViewHolder's callback.
 * invoke builds a fresh copy through create, carrying the same holder and comic, then calls
 * invokeSuspend directly, which checks its input and calls owner.getCallback().invoke(comic).
 * Nothing here suspends, so the callback has run on the calling thread before invoke returns.
 */
package app.recent4;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.Unit;

public final class ComicInvokeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ComicViewHolder owner;
    public final Comic comic;

    public ComicInvokeCoroutine(ComicViewHolder comicViewHolder, Comic comic, kotlin.coroutines.Continuation continuationCallback) {
        // The 2 is the lambda's arity, matching the Function2 it implements.
        super(2, continuationCallback);
        this.owner = comicViewHolder;
        this.comic = comic;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new ComicInvokeCoroutine(owner, comic, continuationCallback);
    }

    /**
     * Each call creates a new instance and runs it synchronously, returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuationCallback = (kotlin.coroutines.Continuation) obj2;
        // The first argument must be a Unit; anything else throws ClassCastException.
        Unit unitValue = (Unit) obj;
        ComicInvokeCoroutine comicInvokeCoroutine = (ComicInvokeCoroutine) create(unitValue, continuationCallback);
        Unit unitValue2 = Unit.INSTANCE;
        // Passing Unit.INSTANCE means throwOnFailure finds no failure; the value invokeSuspend
        // returns is discarded.
        comicInvokeCoroutine.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        owner.getCallback().invoke(comic);
        return Unit.INSTANCE;
    }
}

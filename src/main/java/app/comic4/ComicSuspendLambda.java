/*
 * Wraps a comic click as a two-argument suspend lambda. Running it calls the owner's onClickComic
 * callback with the stored comic and finishes with Unit, and it never suspends. create copies
 * owner and comic into a fresh instance for each continuation, so each run has its own state.
 */
package app.comic4;

import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ComicSuspendLambda extends SuspendLambda implements TwoArgFunction {

    public final Comic comic;
    public final ComicViewHolder owner;

    public ComicSuspendLambda(ComicViewHolder comicViewHolder, Comic comic, Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, continuation);
        this.owner = comicViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComicSuspendLambda(owner, comic, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ComicSuspendLambda) create((Unit) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before the callback runs.
        ResultKt.throwOnFailure(obj);
        this.owner.getOnClickComic().invoke(this.comic);
        return Unit.INSTANCE;
    }
}

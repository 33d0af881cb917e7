/*
 * Wraps a click on a comic as a coroutine block. It captures the view holder and the comic, and
 * when run it passes the comic to the holder's action callback without ever suspending. create
 * builds a fresh copy with the same pair.
 */
package app.comics;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class OpenComicContinuation extends SuspendLambda implements TwoArgFunction {
    public final ComicViewHolder owner;

    public final Comic comic;

    public OpenComicContinuation(ComicViewHolder viewModel, Comic comic, Continuation completion) {
        super(2, completion);
        this.owner = viewModel;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenComicContinuation(owner, comic, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be Unit or null, or the cast throws ClassCastException. Its value is then
        // dropped, and the block runs with Unit.
        return ((OpenComicContinuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the callback does not run.
        ResultKt.throwOnFailure(p);

        owner.getActionCallback().invoke(comic);
        return Unit.INSTANCE;
    }
}

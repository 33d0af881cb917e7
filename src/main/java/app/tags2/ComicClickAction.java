/*
 * Coroutine block with no suspension point that hands one captured Comic to the view holder's
 * action callback. invoke builds a copy through create that carries the same holder and comic,
 * runs it right away and returns Unit.
 */
package app.tags2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicClickAction extends SuspendLambda implements TwoArgFunction {
    public final Comic comic;
    public final ComicViewHolder viewModel;

    public ComicClickAction(ComicViewHolder viewModel, Comic comic, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ComicClickAction(this.viewModel, this.comic, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or null, or this cast throws ClassCastException before
        // the callback is touched.
        ComicClickAction comicClickAction = (ComicClickAction) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        comicClickAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so the callback does not fire.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getActionCallback().invoke(this.comic);
        return Unit.INSTANCE;
    }
}

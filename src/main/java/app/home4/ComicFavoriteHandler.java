/*
 * Coroutine body that sends a captured Comic to the action callback of ComicCardViewHolder2;
 * create copies both values into a fresh instance and invoke runs it once, never suspending.
 */
package app.home4;

import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicFavoriteHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicCardViewHolder2 viewModel;
    public final Comic comic;

    /**
     * The comic passed here is the one reported on every run of this instance and of its copies.
     */
    public ComicFavoriteHandler(ComicCardViewHolder2 comicCardViewHolder2, Comic comic, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = comicCardViewHolder2;
        this.comic = comic;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        Comic comic = this.comic;
        return new ComicFavoriteHandler(this.viewModel, comic, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComicFavoriteHandler comicFavoriteHandler = (ComicFavoriteHandler) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        comicFavoriteHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComicCardViewHolder2 comicCardViewHolder2 = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback receives the stored comic reference itself; no copy is made here.
        comicCardViewHolder2.getActionCallback().invoke(this.comic);
        // Returns Unit, so the coroutine completes on its first step.
        return kotlin.Unit.INSTANCE;
    }
}

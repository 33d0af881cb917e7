/*
 * Coroutine body that forwards a captured Comic to the slide holder's action callback. Each invoke
 * builds a new instance through create and runs it immediately, and the body never suspends.
 */
package app.home4;

import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicDetailCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicSlideHolder viewModel;
    public final Comic comic;

    /**
     * Holds the slide holder and the comic it should report; both fields are final and reused by
     * create.
     */
    public ComicDetailCollector(ComicSlideHolder comicSlideHolder, Comic comic, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = comicSlideHolder;
        this.comic = comic;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        Comic comic = this.comic;
        return new ComicDetailCollector(this.viewModel, comic, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException unless invoked with Unit and a Continuation.
        ComicDetailCollector comicDetailCollector = (ComicDetailCollector) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        comicDetailCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComicSlideHolder comicSlideHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback's result is ignored; the body always finishes with Unit.
        comicSlideHolder.getActionCallback().invoke(this.comic);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Suspend body that hands one TagSearchComic to the actionCallback of the CommentItemViewHolder
 * that owns it. Both are captured at construction and carried into each copy that create makes, so
 * every run reports the same comic. invoke ignores its first argument apart from casting it to
 * kotlin.Unit.
 */
package app.comment.ui;

import com.lorvarix.library.data.core.comic.search.TagSearchComic;

import app.util7.MiscUtilsKt;

public final class ComicSearchInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TagSearchComic comic;
    public final CommentItemViewHolder owner;

    public ComicSearchInvoker(CommentItemViewHolder commentItemViewHolder, TagSearchComic tagSearchComic, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = commentItemViewHolder;
        this.comic = tagSearchComic;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new ComicSearchInvoker(this.owner, this.comic, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Casting the first argument to kotlin.Unit means any other type throws
        // ClassCastException. The result is always kotlin.Unit.
        return ((ComicSearchInvoker) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The value checked here is the kotlin.Unit that invoke passes in.
        MiscUtilsKt.throwIfFailure(obj);
        this.owner.actionCallback.invoke(this.comic);
        return kotlin.Unit.INSTANCE;
    }
}

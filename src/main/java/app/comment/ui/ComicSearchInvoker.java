package app.comment.ui;

import com.lorvarix.library.data.core.comic.search.TagSearchComic;

import app.util7.MiscUtilsKt;

/**
 * Passes the TagSearchComic captured at construction to the view holder's actionCallback on each
 * run. Create copies both owner and comic into each new instance.
 */
public final class ComicSearchInvoker extends sf.i implements Af.m_2 {
    public final TagSearchComic comic;
    public final CommentItemViewHolder owner;

    public ComicSearchInvoker(CommentItemViewHolder commentItemViewHolder, TagSearchComic tagSearchComic, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = commentItemViewHolder;
        this.comic = tagSearchComic;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new ComicSearchInvoker(this.owner, this.comic, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.unit.D_2 unitValue = app.unit.D_2.a;
        return ((ComicSearchInvoker) create((app.unit.D_2) obj, (qf.d_2) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Called directly with no suspension point. The callback's return value is discarded.
        this.owner.actionCallback.invoke(this.comic);
        return app.unit.D_2.a;
    }
}

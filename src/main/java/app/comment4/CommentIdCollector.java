package app.comment4;

import com.lorvarix.library.data.remote.comment.dto.CommentResponse;

import java.util.LinkedHashSet;

import app.util7.MiscUtilsKt;

/**
 * Adds each CommentResponse's comment id to a shared LinkedHashSet and returns whether it was new.
 * A duplicate id yields false. The set keeps first-seen order across calls.
 */
public final class CommentIdCollector extends sf.i implements Af.m_2 {
    public final LinkedHashSet ids;
    public Object item;

    public CommentIdCollector(LinkedHashSet linkedHashSet, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.ids = linkedHashSet;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        CommentIdCollector commentIdCollector = new CommentIdCollector(this.ids, continuationCallback);
        // invokeSuspend reads item, so it must be set before the instance runs.
        commentIdCollector.item = obj;
        return commentIdCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.unit.D_2 unitValue = app.unit.D_2.a;
        return ((CommentIdCollector) create((CommentResponse) obj, (qf.d_2) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The first id 5 returns true; a second id 5 returns false.
        return Boolean.valueOf(this.ids.add(((CommentResponse) this.item).getCommentId()));
    }
}

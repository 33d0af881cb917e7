/*
 * Suspend predicate that records comment ids in one LinkedHashSet shared by every copy. create
 * stores the incoming CommentResponse in item, and the body adds that response's id to the set.
 * The body returns true only the first time an id is seen, so it can be used to drop repeated
 * comments. Because the set is shared and never cleared here, ids seen on earlier calls still
 * count.
 */
package app.comment4;

import com.lorvarix.library.data.remote.comment.dto.CommentResponse;

import java.util.LinkedHashSet;

import app.util7.MiscUtilsKt;

public final class CommentIdCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * This set is the same object in every copy that create makes; insertion order is kept.
     */
    public final LinkedHashSet ids;
    public Object item;

    public CommentIdCollector(LinkedHashSet linkedHashSet, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.ids = linkedHashSet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        CommentIdCollector commentIdCollector = new CommentIdCollector(this.ids, continuationCallback);
        // item must be set before invokeSuspend runs, since the body casts it back to
        // CommentResponse.
        commentIdCollector.item = obj;
        return commentIdCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        return ((CommentIdCollector) create((CommentResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // For example, ids 5, 7, 5 return true, true, false. add returns false for an id that is
        // already present.
        return Boolean.valueOf(this.ids.add(((CommentResponse) this.item).getCommentId()));
    }
}

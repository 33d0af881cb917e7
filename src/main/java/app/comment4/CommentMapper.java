/*
 * Suspend function that turns one CommentResponse into a comment item through toCommentItem.
 * create builds a new instance with arity 2 and stores the response in item. invokeSuspend then
 * maps that stored response. Nothing is shared between runs.
 */
package app.comment4;

import com.lorvarix.library.data.remote.comment.dto.CommentResponse;

import app.util7.CommentItemMappingKt;
import app.util7.MiscUtilsKt;

public final class CommentMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object item;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        // A fresh instance per call keeps each response's item separate, even when calls overlap.
        CommentMapper commentMapper = new CommentMapper(2, continuationCallback);
        commentMapper.item = obj;
        return commentMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CommentResponse, or the cast throws.
        return ((CommentMapper) create((CommentResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // item is only set through create, so calling invokeSuspend on an instance that create did
        // not make would fail on a null item.
        return CommentItemMappingKt.toCommentItem((CommentResponse) this.item);
    }

    public CommentMapper(int arity, kotlin.coroutines.Continuation continuationCallback) {
        super(arity, continuationCallback);
    }
}

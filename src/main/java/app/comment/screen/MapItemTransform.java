/*
 * Per-item step that swaps a Comment for the one stored in replacements under its comment id, and
 * leaves it as it is when no entry exists. create copies the map reference into a new instance for
 * each item.
 */
package app.comment.screen;

import app.comment2.Comment;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import java.util.Map;

public final class MapItemTransform extends SuspendLambda implements TwoArgFunction {
    public Object item;
    public final Map replacements;

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((MapItemTransform) create((Comment) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    public MapItemTransform(Map map, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.replacements = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        MapItemTransform mapItemTransform = new MapItemTransform(this.replacements, continuationCallback);
        mapItemTransform.item = obj;
        return mapItemTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Comment comment = (Comment) this.item;
        String commentId = comment.getCommentId();
        // A null id is looked up under "", so an entry with an empty key replaces every comment
        // that has no id.
        String str = commentId == null ? "" : commentId;
        Comment replacement = (Comment) replacements.get(str);
        // Example: with replacements {"c7" -> edited}, comment c7 becomes edited, while comment c8
        // passes through unchanged.
        if (replacement == null) {
            return comment;
        }
        return replacement;
    }
}

/*
 * Per-item step for paging data that looks up each Comment's user id in a map and returns the
 * comment unchanged when that id has no non-null entry. Each call of invoke builds a fresh
 * instance through create, so the item slot is never shared between comments.
 */
package app.comment.screen;

import java.util.Map;

import app.comment2.Comment;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class DuplicateKeyCheck extends SuspendLambda implements TwoArgFunction {
    /**
     * Set by create before invokeSuspend reads it; it holds the Comment currently being checked.
     */
    public Object item;
    public final Map map;

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((DuplicateKeyCheck) create((Comment) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    public DuplicateKeyCheck(Map map, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.map = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        DuplicateKeyCheck duplicateKeyCheck = new DuplicateKeyCheck(this.map, continuationCallback);
        duplicateKeyCheck.item = obj;
        return duplicateKeyCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Comment comment = (Comment) this.item;
        String str = comment.getUserId();
        // A non-null entry for the user id ends the step with a ClassCastException instead of
        // returning the comment; a missing key or a null value lets the comment pass.
        if (map.get(str) != null) {
            throw new ClassCastException();
        }
        return comment;
    }
}

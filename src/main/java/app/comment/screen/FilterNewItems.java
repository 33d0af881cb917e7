/*
 * Predicate over Comments that keeps only those with a non-empty comment id not already in
 * seenKeys, returning a boxed Boolean. A fresh instance per item is built by create, so the item
 * field belongs to a single call.
 */
package app.comment.screen;

import java.util.Set;

import app.comment2.Comment;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class FilterNewItems extends SuspendLambda implements TwoArgFunction {
    public Object item;
    public final Set seenKeys;

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((FilterNewItems) create((Comment) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public FilterNewItems(Set set, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.seenKeys = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        FilterNewItems filterNewItems = new FilterNewItems(this.seenKeys, continuationCallback);
        filterNewItems.item = obj;
        return filterNewItems;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CharSequence charSequence;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        String str = ((Comment) this.item).getCommentId();
        // A null id becomes the empty string, which the length check then rejects.
        if (str == null) {
            charSequence = "";
        } else {
            charSequence = str;
        }
        // Example: with seenKeys {"c1"}, id "c2" gives true, id "c1" gives false, and a null or ""
        // id gives false. seenKeys is only read here and never added to.
        return charSequence.length() > 0 && !this.seenKeys.contains(charSequence);
    }
}

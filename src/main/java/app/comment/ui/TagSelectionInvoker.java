/*
 * Suspend body that passes a captured Tag to the action callback of its FunctionActionViewHolder.
 * The holder and tag are set at construction and copied by create, so every run reports the same
 * tag. The callback is fetched through getActionCallback each time, which means a callback swapped
 * on the holder takes effect on the next run.
 */
package app.comment.ui;

import com.lorvarix.library.data.core.tag.Tag;

import kotlin.jvm.functions.Function1;

import app.util7.MiscUtilsKt;

public final class TagSelectionInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FunctionActionViewHolder owner;
    public final Tag tag;

    public TagSelectionInvoker(FunctionActionViewHolder functionActionViewHolder, Tag tag2, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = functionActionViewHolder;
        this.tag = tag2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new TagSelectionInvoker(this.owner, this.tag, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The first argument must be a kotlin.Unit, or the cast throws.
        return ((TagSelectionInvoker) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The value checked here is the kotlin.Unit that invoke passes in.
        MiscUtilsKt.throwIfFailure(obj);
        ((Function1) this.owner.getActionCallback()).invoke(this.tag);
        // The result is always kotlin.Unit, whatever the callback returns.
        return kotlin.Unit.INSTANCE;
    }
}

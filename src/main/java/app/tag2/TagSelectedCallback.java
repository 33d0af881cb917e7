/*
 * Suspend lambda, run on a Unit signal, that reports one captured tag to its view holder's click
 * callback; invoke builds a fresh copy through create and runs it at once.
 */
package app.tag2;

import com.lorvarix.library.data.core.tag.Tag;

import kotlin.Unit;

public final class TagSelectedCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Tag $tag;
    public final TagViewHolder this$0;

    public TagSelectedCallback(TagViewHolder tagViewHolder, Tag tag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = tagViewHolder;
        this.$tag = tag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The Unit argument is dropped; the copy keeps the same holder and tag.
        return new TagSelectedCallback(this.this$0, this.$tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TagSelectedCallback callback = (TagSelectedCallback) create((Unit) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // getOnClickTag() is read at run time, so a callback replaced after creation is the one
        // called.
        this.this$0.getOnClickTag().invoke(this.$tag);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend body that passes one Filter to the actionCallback of its ButtonViewHolder. The holder
 * and filter are fixed when the object is built, and create copies both into each new instance.
 * That way every run reports the same filter, and each call returns kotlin.Unit.
 */
package app.comment.ui;

import app.tagsearch.Filter;

import app.util7.MiscUtilsKt;

public final class DismissInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ButtonViewHolder owner;
    public final Filter request;

    public DismissInvoker(ButtonViewHolder buttonViewHolder, Filter filter, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = buttonViewHolder;
        this.request = filter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new DismissInvoker(this.owner, this.request, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Any first argument other than a kotlin.Unit fails the cast; the argument's value is not
        // used.
        return ((DismissInvoker) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The callback runs on whatever thread resumes this body, and its return value is
        // discarded.
        this.owner.actionCallback.invoke(this.request);
        return kotlin.Unit.INSTANCE;
    }
}

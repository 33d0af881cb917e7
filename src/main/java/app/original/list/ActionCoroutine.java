/*
 * Suspend lambda that passes its stored OriginalUIModel to the owning CardViewHolder's action
 * callback and completes without suspending. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's body with Unit.
 */
package app.original.list;

import app.original.OriginalUIModel;
import app.util7.MiscUtilsKt;

public final class ActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    
    public final OriginalUIModel argument;
    public final CardViewHolder owner;
    
    public ActionCoroutine(CardViewHolder owner, OriginalUIModel argument, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.argument = argument;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation callback) {
        // The value argument is ignored; only owner and argument carry over to the copy.
        return new ActionCoroutine(this.owner, this.argument, callback);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts scope to Unit, so a first argument of any other non-null type throws
        // ClassCastException.
        return ((ActionCoroutine) this.create((kotlin.Unit) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(object);
        this.owner.getActionCallback().invoke(this.argument);
        // Always returns Unit and never COROUTINE_SUSPENDED, so the lambda finishes on its first
        // run.
        return kotlin.Unit.INSTANCE;
    }
    
}

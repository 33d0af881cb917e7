package app.original.list;

import app.original.OriginalUIModel;
import app.util7.MiscUtilsKt;

/**
 * A two-argument coroutine body that calls the owner's actionCallback once with argument and
 * returns the unit value.
 */
public final class ActionCoroutine extends sf.i implements Af.m_2 {
    
    public final OriginalUIModel argument;
    public final CardViewHolder owner;
    
    public ActionCoroutine(CardViewHolder owner, OriginalUIModel argument, qf.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.argument = argument;
    }
    
    @Override
    public final qf.d_2 create(Object value, qf.d_2 callback) {
        return new ActionCoroutine(this.owner, this.argument, callback);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance, so one run never shares state with another.
        return ((ActionCoroutine) this.create((app.unit.D_2) scope, (qf.d_2) continuation)).invokeSuspend(app.unit.D_2.a);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the callback runs.
        MiscUtilsKt.throwIfFailure(object);
        this.owner.actionCallback.invoke(this.argument);
        return app.unit.D_2.a;
    }
    
}

package app.comment.ui;

import app.tagsearch.Filter;

import app.util7.MiscUtilsKt;

/**
 * Passes the captured Filter to the ButtonViewHolder's actionCallback on every run. Create reuses
 * the same owner and filter.
 */
public final class DismissInvoker extends sf.i implements Af.m_2 {
    public final ButtonViewHolder owner;
    public final Filter request;

    public DismissInvoker(ButtonViewHolder buttonViewHolder, Filter filter, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = buttonViewHolder;
        this.request = filter;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new DismissInvoker(this.owner, this.request, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.unit.D_2 unitValue = app.unit.D_2.a;
        return ((DismissInvoker) create((app.unit.D_2) obj, (qf.d_2) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Invoked synchronously. The callback's return value is discarded.
        this.owner.actionCallback.invoke(this.request);
        return app.unit.D_2.a;
    }
}

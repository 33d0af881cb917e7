package app.comment.ui;

import app.tagsearch.Filter;

import app.util7.MiscUtilsKt;

/**
 * Passes the Filter captured at construction to the ActionViewHolder's actionCallback on every
 * run. Create reuses the same owner and filter.
 */
public final class SearchCallbackInvoker extends sf.i implements Af.m_2 {
    public final ActionViewHolder owner;
    public final Filter request;

    public SearchCallbackInvoker(ActionViewHolder actionViewHolder, Filter filter, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = actionViewHolder;
        this.request = filter;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new SearchCallbackInvoker(this.owner, this.request, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.unit.D_2 unitValue = app.unit.D_2.a;
        return ((SearchCallbackInvoker) create((app.unit.D_2) obj, (qf.d_2) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Invoked synchronously. Whatever the callback returns is dropped.
        this.owner.actionCallback.invoke(this.request);
        return app.unit.D_2.a;
    }
}

package app.comment.ui;

import com.lorvarix.library.data.core.tag.Tag;

import kotlin.jvm.functions.Function1;

import app.util7.MiscUtilsKt;

/**
 * Passes the captured Tag to the FunctionActionViewHolder's actionCallback each run. Create copies
 * the owner and tag into the new instance.
 */
public final class TagSelectionInvoker extends sf.i implements Af.m_2 {
    public final FunctionActionViewHolder owner;
    public final Tag tag;

    public TagSelectionInvoker(FunctionActionViewHolder functionActionViewHolder, Tag tag2, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.owner = functionActionViewHolder;
        this.tag = tag2;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new TagSelectionInvoker(this.owner, this.tag, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.unit.D_2 unitValue = app.unit.D_2.a;
        return ((TagSelectionInvoker) create((app.unit.D_2) obj, (qf.d_2) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        // The actionCallback is then cast to Function1, so it must accept one argument or a
        // ClassCastException follows.
        MiscUtilsKt.throwIfFailure(obj);
        ((Function1) this.owner.actionCallback).invoke(this.tag);
        return app.unit.D_2.a;
    }
}

/*
 * Wraps a click on a next-episode item as a coroutine block. It captures the view holder and the
 * item, and when run it passes the item to the holder's onClick callback without suspending.
 * create builds a fresh copy with the same pair.
 */
package velnorio;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import list.item.NextEpisodeItem;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class ClickItemContinuation extends SuspendLambda implements TwoArgFunction {
    public final NextEpisodeViewHolder viewModel;
    public final NextEpisodeItem item;

    public ClickItemContinuation(NextEpisodeViewHolder viewModel, NextEpisodeItem item,
                          Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClickItemContinuation(viewModel, item, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be Unit or null, or the cast throws ClassCastException. Its value is then
        // ignored.
        return ((ClickItemContinuation) create((Unit) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before onClick is called.
        MiscUtilsKt.throwIfFailure(value);

        viewModel.getOnClick().invoke(item);
        return Unit.INSTANCE;
    }
}

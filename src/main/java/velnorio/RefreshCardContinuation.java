/*
 * Reloads one episode content card as a coroutine block. When run, it hides the holder's retry
 * button, resets the presenter's image signature, and binds the same item at the same position
 * again, never suspending. The holder, item and position are captured at construction and copied
 * by create.
 */
package velnorio;

import android.view.View;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import list.item.ImageBytesItem;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class RefreshCardContinuation extends SuspendLambda implements TwoArgFunction {
    public final EpisodeContentsItemViewHolder owner;
    public final ImageBytesItem item;
    public final int position;

    public RefreshCardContinuation(EpisodeContentsItemViewHolder owner, ImageBytesItem item, int position,
                            Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCardContinuation(owner, item, position, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be Unit or null, or the cast throws ClassCastException. Its value is otherwise
        // ignored.
        return ((RefreshCardContinuation) create(
                (Unit) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the button, signature and binding stay untouched.
        MiscUtilsKt.throwIfFailure(value);

        // The retry button is hidden before the reload begins, and nothing in this block shows it
        // again.
        owner.getRetryButton().setVisibility(View.GONE);

        // A fresh image signature is requested for the reload, since the failed one may have expired.
        owner.presenter.resetImageSignature();
        owner.bind(item, position);
        return Unit.INSTANCE;
    }
}

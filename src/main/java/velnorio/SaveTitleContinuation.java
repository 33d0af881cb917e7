/*
 * Shows a comment preview's text as a coroutine block. When run, it passes the item's display text
 * to the view holder and marks the item selected, without suspending. The holder and item are
 * captured at construction and passed on by create.
 */
package velnorio;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import list.item.CommentPreviewItem;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class SaveTitleContinuation extends SuspendLambda implements TwoArgFunction {
    public final CommentPreviewViewHolder viewModel;
    public final CommentPreviewItem state;

    public SaveTitleContinuation(CommentPreviewViewHolder viewModel, CommentPreviewItem state,
                          Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveTitleContinuation(viewModel, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be Unit or null, or the cast throws ClassCastException. Its value is otherwise
        // ignored.
        return ((SaveTitleContinuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(value);

        CommentPreviewItem state = this.state;
        viewModel.showCommentText(state.getDisplayText());
        // The item is marked selected only after its text is shown. A failed result rethrown above
        // leaves both steps undone.
        state.setSelected(true);
        return Unit.INSTANCE;
    }
}

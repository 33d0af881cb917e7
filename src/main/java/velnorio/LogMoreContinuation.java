/*
 * Handles a tap on the comment preview's more control as a coroutine block. When run, it records
 * an analytics event and then calls the holder's comment-navigation callback, never suspending.
 * Only the view holder is captured, so create just pairs it with the new completion.
 */
package velnorio;

import app.analytics2.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class LogMoreContinuation extends SuspendLambda implements TwoArgFunction {
    public final CommentPreviewViewHolder viewModel;

    public LogMoreContinuation(CommentPreviewViewHolder viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogMoreContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LogMoreContinuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(value);

        // The event is logged first, so it is recorded even if the navigation callback then
        // throws.
        AnalyticsTracker.trackCommentInteraction("viewer.more");
        viewModel.getOnCommentNavigationClicked().invoke();
        return Unit.INSTANCE;
    }
}

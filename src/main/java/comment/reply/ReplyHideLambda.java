/*
 * A coroutine body that reloads the replies of one comment through the view model, passing false
 * as the second argument to loadReplies. create builds a new instance carrying the same view model
 * and comment id for each launch, and invoke runs it straight away; nothing suspends, so the
 * reload call is made in one pass and Unit is returned.
 */
package comment.reply;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ReplyHideLambda extends SuspendLambda implements TwoArgFunction {
    public final CommentViewModel viewModel;
    public final String commentId;

    public ReplyHideLambda(CommentViewModel commentViewModel, String str, Continuation continuationCallback) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuationCallback);
        this.viewModel = commentViewModel;
        this.commentId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ReplyHideLambda(this.viewModel, this.commentId, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplyHideLambda replyHideLambda = (ReplyHideLambda) create((CoroutineScope) obj, (Continuation) obj2);
        replyHideLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        this.viewModel.loadReplies(this.commentId, false);
        return Unit.INSTANCE;
    }
}

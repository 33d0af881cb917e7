/*
 * A one-shot coroutine body that, when the captured reply-screen state asks to go back to the
 * comment list, navigates back with a deleted copy of the captured comment and a delete message,
 * then clears the view model's submitting state. create copies the captured values into a new
 * instance for each run, and invoke runs that instance at once; the body never suspends, so it
 * finishes in one pass.
 */
package comment.reply;

import com.lorvarix.comics.R;
import androidx.navigation.NavHostController;

import app.comment2.Comment;
import app.comment2.PostStatus;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteConfirmLambda extends SuspendLambda implements TwoArgFunction {
    public final ReplyCommentUiState state;
    public final Comment item;
    public final NavHostController navController;
    public final boolean showDialog;
    public final CommentViewModel viewModel;

    /**
     * Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
     */
    public DeleteConfirmLambda(ReplyCommentUiState replyCommentUiState, Comment comment, NavHostController navHostController, boolean z, CommentViewModel commentViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = replyCommentUiState;
        this.item = comment;
        this.navController = navHostController;
        this.showDialog = z;
        this.viewModel = commentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        DeleteConfirmLambda deleteConfirmLambda = new DeleteConfirmLambda(this.state, this.item, this.navController, this.showDialog, this.viewModel, continuationCallback);
        return deleteConfirmLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteConfirmLambda deleteConfirmLambda = (DeleteConfirmLambda) create((CoroutineScope) obj, (Continuation) obj2);
        deleteConfirmLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The flag comes from the state captured at construction, not from a live flow; if it is
        // false, the lambda does nothing and returns Unit.
        if (this.state.isBackToCommentList()) {
            Comment comment = this.item;
            // Hand back a copy of the comment marked as deleted (no replies left), if there is one.
            ReplyCommentScreenKt.popBackWithResult(this.navController, comment != null ? comment.copy(comment.getContentId(), comment.getEpisodeId(), comment.getCommentId(), comment.getContentTitle(), comment.getEpisodeDisplayName(), comment.getContentAlias(), comment.getEpisodeType(), comment.getEpisodeAlias(), comment.getUserId(), comment.getUserType(), comment.getRawText(), comment.getStamps(), comment.getNickName(), comment.isSpoiler(), comment.isLiked(), PostStatus.DELETED, comment.getCreatedAt(), comment.getUpdatedAt(), comment.getLikeCount(), 0, comment.getAction(), comment.getCommentType(), comment.isBest(), comment.getPlainDisplayText()) : null, this.showDialog, null, Integer.valueOf(R.string.comment_delete_message));
            // Runs only after navigation has been requested, inside the same branch.
            this.viewModel.clearSubmitting();
        }
        return Unit.INSTANCE;
    }
}

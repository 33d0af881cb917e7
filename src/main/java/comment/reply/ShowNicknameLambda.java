/*
 * A coroutine body that, when the captured UI state reports a successful comment delete, writes
 * the comment-delete message from resources into a Compose MutableState and then calls
 * clearSubmitting on the view model. create makes a fresh instance with the same state, context,
 * view model and message holder for each launch, and invoke runs it at once; the body never
 * suspends.
 */
package comment.reply;

import com.lorvarix.comics.R;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ShowNicknameLambda extends SuspendLambda implements TwoArgFunction {
    public final MutableState messageState;
    public final ReplyCommentUiState state;
    public final Context context;
    public final CommentViewModel viewModel;

    public ShowNicknameLambda(ReplyCommentUiState replyCommentUiState, Context context, CommentViewModel commentViewModel, MutableState mutableState, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = replyCommentUiState;
        this.context = context;
        this.viewModel = commentViewModel;
        this.messageState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ShowNicknameLambda showNicknameLambda = new ShowNicknameLambda(this.state, this.context, this.viewModel, this.messageState, continuationCallback);
        return showNicknameLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowNicknameLambda showNicknameLambda = (ShowNicknameLambda) create((CoroutineScope) obj, (Continuation) obj2);
        showNicknameLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The flag is read from the snapshot given at construction; if it is false, the run ends
        // with Unit and changes nothing.
        if (this.state.isCommentDeleteSuccess()) {
            // Uses Context.getString directly, so the text follows the context's current
            // configuration.
            this.messageState.setValue(this.context.getString(R.string.comment_delete_message));
            this.viewModel.clearSubmitting();
        }
        return Unit.INSTANCE;
    }
}

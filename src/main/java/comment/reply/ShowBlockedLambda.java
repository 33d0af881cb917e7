/*
 * A coroutine body that, when the captured UI state reports a successful reply delete, puts the
 * reply-delete message from resources into a Compose MutableState and then calls clearSubmitting
 * on the view model. create copies the state, context, view model and message holder into a fresh
 * instance per launch, and invoke runs it at once without suspending.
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

public final class ShowBlockedLambda extends SuspendLambda implements TwoArgFunction {
    public final MutableState messageState;
    public final ReplyCommentUiState state;
    public final Context context;
    public final CommentViewModel viewModel;

    public ShowBlockedLambda(ReplyCommentUiState replyCommentUiState, Context context, CommentViewModel commentViewModel, MutableState mutableState, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = replyCommentUiState;
        this.context = context;
        this.viewModel = commentViewModel;
        this.messageState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ShowBlockedLambda showBlockedLambda = new ShowBlockedLambda(this.state, this.context, this.viewModel, this.messageState, continuationCallback);
        return showBlockedLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowBlockedLambda showBlockedLambda = (ShowBlockedLambda) create((CoroutineScope) obj, (Continuation) obj2);
        showBlockedLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The flag comes from the state snapshot passed in at construction; when it is false
        // nothing is written and clearSubmitting is not called.
        if (this.state.isReplyDeleteSuccess()) {
            // Setting the MutableState lets any composable reading it recompose with the new text.
            this.messageState.setValue(this.context.getString(R.string.reply_delete_message));
            this.viewModel.clearSubmitting();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that acts when the captured UI state reports a block success: it sets the
 * loading MutableState to false, writes a string resource looked up through
 * CommonExtensionsKt.getStringResource into the message MutableState, and calls clearSubmitting on
 * the view model. create copies the captured values into a new instance per launch, and invoke
 * runs it without suspending.
 */
package comment.reply;

import com.lorvarix.comics.R;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.collections3.CommonExtensionsKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastLambda extends SuspendLambda implements TwoArgFunction {
    public final MutableState loadingState;
    public final MutableState messageState;
    public final ReplyCommentUiState state;
    public final Context context;
    public final CommentViewModel viewModel;

    /**
     * Argument order matters: the first MutableState becomes the loading flag and the second the
     * message holder.
     */
    public ShowToastLambda(ReplyCommentUiState replyCommentUiState, Context context, CommentViewModel commentViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = replyCommentUiState;
        this.context = context;
        this.viewModel = commentViewModel;
        this.loadingState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ShowToastLambda showToastLambda = new ShowToastLambda(this.state, this.context, this.viewModel, this.loadingState, this.messageState, continuationCallback);
        return showToastLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowToastLambda showToastLambda = (ShowToastLambda) create((CoroutineScope) obj, (Continuation) obj2);
        showToastLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Tested on the snapshot passed at construction; a false flag leaves both states and the
        // view model untouched.
        if (this.state.isBlockSuccess()) {
            MutableState mutableState = this.loadingState;
            Boolean bool = Boolean.FALSE;
            // Loading goes to false before the message appears, in the same pass.
            mutableState.setValue(bool);
            this.messageState.setValue(CommonExtensionsKt.getStringResource(R.string.lzc_photozone_app_message_block_completed, this.context));
            this.viewModel.clearSubmitting();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that acts when the captured UI state reports an unblock success: it sets the
 * loading MutableState to false, writes a string resource looked up through
 * CommonExtensionsKt.getStringResource into the message MutableState, and calls clearSubmitting on
 * the view model. create rebuilds the lambda with the same captured values per launch, and invoke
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

public final class ShowErrorLambda extends SuspendLambda implements TwoArgFunction {
    public final MutableState loadingState;
    public final MutableState messageState;
    public final ReplyCommentUiState state;
    public final Context context;
    public final CommentViewModel viewModel;

    /**
     * The first MutableState is the loading flag and the second the message holder; swapping them
     * at a call site would put the Boolean into the message holder.
     */
    public ShowErrorLambda(ReplyCommentUiState replyCommentUiState, Context context, CommentViewModel commentViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = replyCommentUiState;
        this.context = context;
        this.viewModel = commentViewModel;
        this.loadingState = mutableState;
        this.messageState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ShowErrorLambda showErrorLambda = new ShowErrorLambda(this.state, this.context, this.viewModel, this.loadingState, this.messageState, continuationCallback);
        return showErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorLambda showErrorLambda = (ShowErrorLambda) create((CoroutineScope) obj, (Continuation) obj2);
        showErrorLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Evaluated on the snapshot passed at construction; when false, neither state changes and
        // clearSubmitting is skipped.
        if (this.state.isUnBlockSuccess()) {
            MutableState mutableState = this.loadingState;
            Boolean bool = Boolean.FALSE;
            // Loading is cleared before the message is set, so both updates land in the same run.
            mutableState.setValue(bool);
            this.messageState.setValue(CommonExtensionsKt.getStringResource(R.string.lzc_photozone_app_message_block_unblock_failed, this.context));
            this.viewModel.clearSubmitting();
        }
        return Unit.INSTANCE;
    }
}

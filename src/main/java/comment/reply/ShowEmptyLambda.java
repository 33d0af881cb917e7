/*
 * A coroutine body that, when the captured UI state reports a successful report, writes the report
 * message from resources into a Compose MutableState and then calls clearSubmitting on the view
 * model. Each launch gets a fresh instance from create with the same captured values, and invoke
 * runs it straight through since nothing suspends.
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

public final class ShowEmptyLambda extends SuspendLambda implements TwoArgFunction {
    public final MutableState messageState;
    public final ReplyCommentUiState state;
    public final Context context;
    public final CommentViewModel viewModel;

    public ShowEmptyLambda(ReplyCommentUiState replyCommentUiState, Context context, CommentViewModel commentViewModel, MutableState mutableState, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = replyCommentUiState;
        this.context = context;
        this.viewModel = commentViewModel;
        this.messageState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ShowEmptyLambda showEmptyLambda = new ShowEmptyLambda(this.state, this.context, this.viewModel, this.messageState, continuationCallback);
        return showEmptyLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowEmptyLambda showEmptyLambda = (ShowEmptyLambda) create((CoroutineScope) obj, (Continuation) obj2);
        showEmptyLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Checked against the snapshot given at construction, so a state change after that is not
        // seen by this run; a false flag leaves the message and the view model untouched.
        if (this.state.isReportSuccess()) {
            this.messageState.setValue(this.context.getString(R.string.detailpage_report_message));
            // Called only after the message is set, inside the same branch.
            this.viewModel.clearSubmitting();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine side effect that runs when the given state reports a successful report. It then stores
 * a localized message in the errorMessage holder and calls clearError on the view model, in that
 * order. create copies the captured values into a new instance bound to each completion. invoke
 * builds that instance and runs its body at once.
 */
package app.comment.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;

public final class ErrorToastEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final CommentUiState state;
    public final Context context;
    public final CommentViewModel actions;
    public final MutableState errorMessage;

    public ErrorToastEffect(CommentUiState state, Context context, CommentViewModel actions, MutableState errorMessage, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = state;
        this.context = context;
        this.actions = actions;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Object localErrorMessage = this.errorMessage;
        // A new instance per launch keeps the same state, context, view model and message holder
        // but binds to the fresh completion.
        ErrorToastEffect continuation = new ErrorToastEffect(state, context, actions, (MutableState) localErrorMessage, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        ErrorToastEffect creator = (ErrorToastEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) completion);
        Object result = Unit.INSTANCE;
        // The body returns Unit on every path, so invoke discards its result and returns Unit.
        creator.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resultCopy1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // Without a successful report the effect writes nothing, so an earlier error message stays
        // in place.
        if (state.isReportSuccess()) {
            String errorMsg = this.context.getString(2132017558);
            this.errorMessage.setValue(errorMsg);
            this.actions.clearError();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Coroutine side effect run after a submit attempt; it always turns off the refreshing flag. Only
 * when the state reports submit success does it mark the comment as submitted and call
 * updateCommentList with the view model and navigation arguments. It then posts a localized
 * success message, empties the input text and calls clearError last. create builds a fresh
 * instance per completion, and invoke runs its body at once.
 */
package app.comment.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.comment.nav.NavigationArguments;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;

public final class SubmitSuccessEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final MutableState message;
    public final MutableState inputText;
    public final CommentUiState state;
    public final CommentViewModel actions;
    public final NavigationArguments viewModel;
    public final Context context;
    public final MutableState isRefreshing;
    public final MutableState isSubmitted;

    /**
     * Constructor parameters differ in order from the fields: message and inputText come last,
     * after isSubmitted.
     */
    public SubmitSuccessEffect(CommentUiState state, CommentViewModel actions, NavigationArguments viewModel, Context context, MutableState isRefreshing, MutableState isSubmitted, MutableState message, MutableState inputText, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.message  = message;
        this.inputText  = inputText;
        this.state = state;
        this.actions = actions;
        this.viewModel = viewModel;
        this.context = context;
        this.isRefreshing = isRefreshing;
        this.isSubmitted = isSubmitted;

    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Object localMessage  = this.message;
        Object localInputText  = this.inputText;
        // Arguments follow the constructor order, not the field order; swapping message and
        // inputText here would send the success text into the input.
        SubmitSuccessEffect continuation = new SubmitSuccessEffect(state, actions, viewModel, context, isRefreshing, isSubmitted, (MutableState) localMessage, (MutableState) localInputText, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        SubmitSuccessEffect creator = (SubmitSuccessEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) completion);
        Object result = Unit.INSTANCE;
        // The body returns Unit on every path, so invoke discards it and returns Unit.
        creator.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resultCopy1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // Refreshing is cleared before the success check, so the indicator stops even when the
        // submit did not succeed.
        isRefreshing.setValue(Boolean.valueOf(false));

        if (state.isSubmitSuccess()) {
            isSubmitted.setValue(true);
            CommentViewModel actionsLocal = actions;
            NavigationArguments arguments = viewModel;
            // The comment list is updated before the message and input change, using the view
            // model and the navigation arguments together.
            CommentScreenKt.updateCommentList(actionsLocal, arguments);

            String successMessage = this.context.getString(2132017582);
            this.message.setValue(successMessage);
            // The input is emptied only on success, so after a failed submit the text stays for
            // another try.
            this.inputText.setValue("");

            // clearError runs last, after every UI holder has been updated.
            actionsLocal.clearError();
        }

        return Unit.INSTANCE;
    }
}

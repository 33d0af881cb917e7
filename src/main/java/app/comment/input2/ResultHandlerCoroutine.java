/*
 * Turns comment input side effects into UI on the sheet. A LoginRequired event closes the sheet
 * and resets the episode view model's timer. A HandlePostingError event is routed by the type of
 * its CommentResult cause: some causes show a message dialog, some a toast, and some a dialog
 * whose callback closes the sheet. Any other event is ignored. Every branch that shows something
 * first checks getContext for null.
 */
package app.comment.input2;

import app.dispatch3.SwitchSupplier;
import app.comment.input.CommentInputSideEffect;
import app.comment.input.HandlePostingError;
import app.comment.input.LoginRequired;
import kotlin.Unit;
import comment.result.CommentResult;
import comment.result.CommentingDisabled;
import comment.result.EmptyContent;
import comment.result.EpisodeServiceClosed;
import comment.result.NetworkError;
import comment.result.TooFrequentSubmission;
import comment.result.UnknownServerApiError;
import comment.result.WorkServiceClosed;

import android.content.Context;
import android.widget.Toast;

/**
 * Reacts to each CommentInputSideEffect. invoke creates a fresh instance through create, which stores
 * the event in input, so instances are never reused across events.
 */
public final class ResultHandlerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object input;
    public final CommentInputSheet sheet;

    public ResultHandlerCoroutine(CommentInputSheet commentInputSheet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sheet = commentInputSheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResultHandlerCoroutine resultHandlerCoroutine = new ResultHandlerCoroutine(this.sheet, continuation);
        resultHandlerCoroutine.input = obj;
        return resultHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The event is cast to CommentInputSideEffect before create stores it, so a value of
        // another type fails here.
        return ((ResultHandlerCoroutine) create((CommentInputSideEffect) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, which this lets through.
        kotlin.ResultKt.throwOnFailure(obj);
        final CommentInputSideEffect commentInputEvent = (CommentInputSideEffect) this.input;
        // The sheet is closed before the episode view model asks again, which opens sign-in for a signed-out user.
        if (commentInputEvent instanceof LoginRequired) {
            CommentInputSheet commentInputSheet = this.sheet;
            // The keyboard is hidden before dismiss, as in DismissAction.
            commentInputSheet.hideKeyboard();
            commentInputSheet.dismiss();
            commentInputSheet.getEpisodeViewModel().resetTimer();
        } else if (commentInputEvent instanceof HandlePostingError) {
            // Causes are checked in order; one not matched by a listed type falls to the last
            // branch.
            final CommentResult commentResult = ((HandlePostingError) commentInputEvent).getCause();
            if (commentResult instanceof EmptyContent) {
                final CommentInputSheet commentInputSheet2 = this.sheet;
                Context context = commentInputSheet2.getContext();
                // getContext can return null once the sheet has no host, and then nothing is
                // shown. The cast relies on getContext returning the FragmentContextWrapper built in
                // HiltFragmentBase.
                if (context != null) {
                    // Unlike the closed-service branches, this one passes a SwitchSupplier rather
                    // than a DismissAction as the dialog callback.
                    CommentInputSheet.showMessageDialog((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context, 2132017544, (kotlin.jvm.functions.Function0) new SwitchSupplier(20));
                }
            } else if (commentResult instanceof TooFrequentSubmission) {
                final CommentInputSheet commentInputSheet3 = this.sheet;
                Context context2 = commentInputSheet3.getContext();
                if (context2 != null) {
                    // Same dialog setup as for empty content, with a different message id.
                    CommentInputSheet.showMessageDialog((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context2, 2132017545, (kotlin.jvm.functions.Function0) new SwitchSupplier(20));
                }
            } else if ((commentResult instanceof EpisodeServiceClosed) || (commentResult instanceof WorkServiceClosed) || (commentResult instanceof CommentingDisabled)) {
                final CommentInputSheet commentInputSheet4 = this.sheet;
                Context context3 = commentInputSheet4.getContext();
                if (context3 != null) {
                    DismissAction dismissAction = new DismissAction(commentInputSheet4, 0);
                    CommentInputSheet.showMessageDialog((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context3, 2132017542, dismissAction);
                }
            } else if (commentResult instanceof UnknownServerApiError) {
                final CommentInputSheet commentInputSheet5 = this.sheet;
                Context context4 = commentInputSheet5.getContext();
                if (context4 != null) {
                    // Variant 1 of DismissAction runs the same two steps as variant 0.
                    DismissAction dismissAction2 = new DismissAction(commentInputSheet5, 1);
                    CommentInputSheet.showMessageDialog((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context4, 2132017751, dismissAction2);
                }
            } else if (commentResult instanceof NetworkError) {
                final CommentInputSheet commentInputSheet6 = this.sheet;
                Context context5 = commentInputSheet6.getContext();
                if (context5 != null) {
                    // A short toast (duration 0 is Toast.LENGTH_SHORT) with a string resource id;
                    // the sheet stays open and the keyboard is left as is.
                    Toast.makeText((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context5, 2132017750, 0).show();
                }
            } else {
                final CommentInputSheet commentInputSheet7 = this.sheet;
                // For any other cause the keyboard is hidden even when getContext is null and no
                // toast can be shown.
                commentInputSheet7.hideKeyboard();
                Context context6 = commentInputSheet7.getContext();
                if (context6 != null) {
                    Toast.makeText((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context6, 2132017541, 0).show();
                }
            }
        }
        // Returns Unit without suspending, for every event type.
        return Unit.INSTANCE;
    }
}

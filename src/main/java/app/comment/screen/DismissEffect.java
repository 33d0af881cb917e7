/*
 * Coroutine side effect that runs when the given state reports a successful delete. It then stores
 * a localized message in the message holder and calls clearError on the view model, in that order.
 * create copies the captured values into a fresh instance for each launch. invoke builds that
 * instance and runs its body at once.
 */
package app.comment.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;

public final class DismissEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final CommentUiState state;
    public final Context context;
    public final CommentViewModel actions;
    public final MutableState message;

    public DismissEffect(CommentUiState state, Context context, CommentViewModel actions, MutableState message, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = state;
        this.context = context;
        this.actions = actions;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Object localMessage = this.message;
        // Each launch gets its own instance bound to the new completion, carrying the same state,
        // context, view model and message holder.
        DismissEffect continuation = new DismissEffect(state, context, actions, (MutableState) localMessage, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        DismissEffect creator = (DismissEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) completion);
        Object result = Unit.INSTANCE;
        // invokeSuspend returns Unit on every path, so its result is ignored and invoke returns
        // Unit itself.
        creator.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resultCopy1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // For any state without a successful delete, the effect does nothing and leaves the
        // message and view model untouched.
        if (state.isDeleteSuccess()) {
            String resultMsg = this.context.getString(2132017525);
            this.message.setValue(resultMsg);
            this.actions.clearError();
        }

        return Unit.INSTANCE;
    }
}

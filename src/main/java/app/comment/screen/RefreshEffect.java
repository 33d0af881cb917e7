/*
 * Coroutine side effect for a successful block. It stops the loading indicator and puts a
 * localized success text in the errorMessage holder. It then clears the error, resets the view
 * model state and refreshes the paging items so the list reloads. create makes a fresh instance
 * per completion, and invoke runs its body at once. Nothing happens unless isBlockSuccess is true.
 */
package app.comment.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import app.collections3.CommonExtensionsKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util7.MiscUtilsKt;
import kotlin.Unit;

public final class RefreshEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final CommentUiState state;
    public final Context context;
    public final CommentViewModel actions;
    public final LazyPagingItems pagingItems;
    public final MutableState isLoading;
    public final MutableState errorMessage;

    public RefreshEffect(CommentUiState state, Context context, CommentViewModel actions, LazyPagingItems pagingItems, MutableState isLoading, MutableState errorMessage, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = state;
        this.context = context;
        this.actions = actions;
        this.pagingItems = pagingItems;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Object localIsLoading = this.isLoading;
        Object localErrorMessage = this.errorMessage;
        RefreshEffect continuation = new RefreshEffect(state, context, actions, pagingItems, (MutableState) localIsLoading, (MutableState) localErrorMessage, completion);
        // The new instance keeps every captured value and binds only the new completion.
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        RefreshEffect creator = (RefreshEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) completion);
        Object result = Unit.INSTANCE;
        creator.invokeSuspend(result);
        // invokeSuspend always returns Unit, so invoke ignores it and returns Unit.
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object targetByteArray = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // Every step below depends on this check; any other state leaves loading, message and list
        // unchanged.
        if (state.isBlockSuccess()) {
            isLoading.setValue(false);
            String successMessage = CommonExtensionsKt.getStringResource(2132017568, this.context);
            // The success text goes into the same holder that carries error text, so whatever
            // shows that holder shows this message too.
            this.errorMessage.setValue(successMessage);
            this.actions.clearError();
            // clearError runs before resetState, and both run before the refresh, so the view
            // model is reset before the paging source loads again.
            this.actions.resetState();
            // refresh makes LazyPagingItems reload from its source, so the list reflects the
            // block.
            this.pagingItems.refresh();
        }

        return Unit.INSTANCE;
    }
}

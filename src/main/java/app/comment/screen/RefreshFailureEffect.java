/*
 * Coroutine side effect for a successful unblock; despite the class name it acts only when
 * isUnBlockSuccess is true. It stops the loading indicator and stores a localized success text in
 * the errorMessage holder. It then clears the error, resets the view model state and refreshes the
 * paging items. create makes a fresh instance per completion, and invoke runs its body at once.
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

public final class RefreshFailureEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final CommentUiState state;
    public final Context context;
    public final CommentViewModel actions;
    public final LazyPagingItems pagingItems;
    public final MutableState isLoading;
    public final MutableState errorMessage;

    public RefreshFailureEffect(CommentUiState state, Context context, CommentViewModel actions, LazyPagingItems pagingItems, MutableState isLoading, MutableState errorMessage, Continuation continuationCallback) {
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
        RefreshFailureEffect continuation = new RefreshFailureEffect(state, context, actions, pagingItems, (MutableState) localIsLoading, (MutableState) localErrorMessage, completion);
        // The new instance keeps every captured value and binds only the new completion.
        return continuation;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        RefreshFailureEffect creator = (RefreshFailureEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) completion);
        Object result = Unit.INSTANCE;
        creator.invokeSuspend(result);
        // invokeSuspend always returns Unit, so invoke ignores it and returns Unit.
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object targetByteArray = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        // Only a successful unblock triggers the steps below; any other state leaves loading,
        // message and list as they are.
        if (state.isUnBlockSuccess()) {
            isLoading.setValue(false);
            String successMessage = CommonExtensionsKt.getStringResource(2132017575, this.context);
            // The success text shares the holder used for error text, so it shows wherever errors
            // are shown.
            this.errorMessage.setValue(successMessage);
            this.actions.clearError();
            // clearError then resetState run before the paging refresh, so the view model is reset
            // before the list reloads.
            this.actions.resetState();
            // refresh makes LazyPagingItems reload from its source, so the list reflects the
            // unblock.
            this.pagingItems.refresh();
        }

        return Unit.INSTANCE;
    }
}

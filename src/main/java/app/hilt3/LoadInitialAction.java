/*
 * A coroutine step bound to a CommentFragment that, when run, starts a history removal with a null
 * value in the search history view model's scope. invoke creates a fresh instance and runs it
 * straight through. The step ends as soon as the launch is scheduled, without waiting for the
 * removal to finish.
 */
package app.hilt3;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow8.SearchHistoryRemover;
import app.flow8.SearchHistoryViewModel;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadInitialAction extends SuspendLambda implements TwoArgFunction {
    public final CommentFragment fragment;

    public LoadInitialAction(CommentFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadInitialAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadInitialAction action = (LoadInitialAction) create((Unit) scope, (Continuation) completion);
        Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is passed to MiscUtilsKt.throwIfFailure before the view model is touched.
        MiscUtilsKt.throwIfFailure(result);
        SearchHistoryViewModel viewModel = fragment.getSearchHistoryViewModel();
        // getClass here only forces a NullPointerException when no view model is returned.
        viewModel.getClass();
        // Unlike ActionClickListener, this passes the remover null rather than a stored string.
        // The launched job is not kept, so nothing here can cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchHistoryRemover(viewModel, null).remove((Continuation) continuation));
        return Unit.INSTANCE;
    }
}

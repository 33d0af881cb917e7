/*
 * Coroutine body for WebLoginViewModel that handles a Result, holding a LanvoNoAuthorizeParam and
 * an SsoUiState captured at construction. It always clears isAuthorizing first. On Success, a
 * coin-conversion state leads to requestCallback(); otherwise it sets isAuthorizing back to true
 * and launches an AuthFetchJob with the same request in the view model's scope. On Failure it
 * shows OAuthError.ServerError. create() copies request and state into each new instance, and
 * invoke() runs that copy to Unit.
 */
package app.activity;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.oauth.OAuthError;
import app.oauth.SsoUiState;

import app.result.Failure;
import app.result.Result;
import app.result.Success;

import lanvono.LanvoNoAuthorizeParam;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

public final class LoginRetryCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The UI state captured at construction; its isCoinConversion decides the Success path even if
     * the flow's current state has changed since.
     */
    public final SsoUiState state;
    public final LanvoNoAuthorizeParam request;
    public Object result;
    public final WebLoginViewModel viewModel;

    public LoginRetryCollector(WebLoginViewModel webLoginViewModel, LanvoNoAuthorizeParam lanvoNoAuthorizeParam, SsoUiState uIState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = webLoginViewModel;
        this.request = lanvoNoAuthorizeParam;
        this.state = uIState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LanvoNoAuthorizeParam lanvoNoAuthorizeParam = this.request;
        SsoUiState uIState = this.state;
        LoginRetryCollector coroutineExceptionHandler = new LoginRetryCollector(this.viewModel, lanvoNoAuthorizeParam, uIState, continuation);
        coroutineExceptionHandler.result = obj;
        return coroutineExceptionHandler;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((LoginRetryCollector) create((Result) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object updated;
        Object current;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result outcome = (Result) result;
        WebLoginViewModel webLoginViewModel = this.viewModel;
        MutableStateFlow stateFlow = webLoginViewModel.getUiState();
        // As in LoginResultCollector: only the sixth field changes, here to false, and the loop
        // repeats until compareAndSet returns true.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, LoginResultCollector.withAuthorizing((SsoUiState) current, false)));
        if (outcome instanceof Success) {
            if (state.isCoinConversion()) {
                webLoginViewModel.requestCallback();
            } else {
                // isAuthorizing is turned back on before the launch, so it is already true when
                // AuthFetchJob begins. launch returns at once, and this body returns Unit without
                // waiting for the job.
                do {
                    updated = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(updated, LoginResultCollector.withAuthorizing((SsoUiState) updated, true)));
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(webLoginViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AuthFetchJob(webLoginViewModel, request).invoke(scope, (kotlin.coroutines.Continuation) continuation));
            }
        } else {
            // Only Success and Failure are expected here, and any other Result throws NoWhenBranchMatchedException.
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            webLoginViewModel.showError(OAuthError.ServerError);
        }
        return Unit.INSTANCE;
    }
}

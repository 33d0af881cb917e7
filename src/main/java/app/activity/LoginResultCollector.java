/*
 * Coroutine body that handles the Result of an authorization call for WebLoginViewModel. It first
 * clears the isAuthorizing flag in the view model's MutableStateFlow. On Success it stores the
 * returned state, authorization code and conversion id in the UI state, then offers a
 * CompleteWithCode event carrying the callback and those same values. On Failure it shows
 * OAuthError.ServerError. invoke() builds a fresh collector through create() and runs it straight
 * to Unit, and the static helpers withAuthorizing and withCode are shared with
 * LoginRetryCollector.
 */
package app.activity;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.oauth.CompleteWithCode;
import app.oauth.OAuthError;
import app.oauth.SsoUiState;

import app.result.Failure;
import app.result.Result;
import app.result.Success;

import lanvono.LanvoNoAuthorization;

import kotlin.Unit;

public final class LoginResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the Result handed to create(); invokeSuspend reads it once, and the cast there throws
     * if it is not a Result.
     */
    public Object result;
    public final WebLoginViewModel viewModel;

    public LoginResultCollector(WebLoginViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call makes a new collector, so each incoming Result gets its own instance and
        // result field.
        LoginResultCollector coroutineExceptionHandler = new LoginResultCollector(this.viewModel, continuation);
        coroutineExceptionHandler.result = obj;
        return coroutineExceptionHandler;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((LoginResultCollector) create((Result) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if obj is a failed kotlin.Result; the Unit.INSTANCE passed by invoke()
        // passes through.
        kotlin.ResultKt.throwOnFailure(obj);
        Result outcome = (Result) result;
        WebLoginViewModel webLoginViewModel = this.viewModel;
        MutableStateFlow mStateFlow = webLoginViewModel.getUiState();
        Object current;
        // Only the sixth field (isAuthorizing) is replaced, with false. Each pass rereads the value
        // until compareAndSet returns true.
        do {
            current = mStateFlow.getValue();
        } while (!mStateFlow.compareAndSet(current, withAuthorizing((SsoUiState) current, false)));
        if (outcome instanceof Success) {
            LanvoNoAuthorization oauthCode = (LanvoNoAuthorization) ((Success) outcome).value;
            String str = oauthCode.getAuthorizationCode();
            String state1 = oauthCode.getState();
            // An authorization without its own state keeps the one already in the UI state; for
            // example, getState() returning null with a UI state of "abc" gives state1 "abc".
            if (state1 == null) {
                state1 = ((SsoUiState) mStateFlow.getValue()).getState();
            }
            // Only the fourth, seventh and eighth fields change, to state1, the code and the
            // conversion id.
            do {
                current = mStateFlow.getValue();
                state = ((Success) outcome).value;
            } while (!mStateFlow.compareAndSet(current, withCode((SsoUiState) current, state1, str, ((LanvoNoAuthorization) state).getConversionId())));
            // The callback is read from the flow after the update, while code, state1 and
            // conversion id are the same values just stored.
            CompleteWithCode completeWithCode = new CompleteWithCode(((SsoUiState) mStateFlow.getValue()).getCallback(), str, state1, ((LanvoNoAuthorization) state).getConversionId());
            webLoginViewModel.getEvents().offer(completeWithCode);
        } else {
            // Only Success and Failure are expected here, and any other Result throws NoWhenBranchMatchedException.
            if (!(outcome instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            webLoginViewModel.showError(OAuthError.ServerError);
        }
        return Unit.INSTANCE;
    }

    /** The state with only isAuthorizing replaced. */
    static SsoUiState withAuthorizing(SsoUiState s, boolean authorizing) {
        // copy takes all eight fields in positional order, and authorizing fills the sixth slot;
        // moving an argument would change which field it sets.
        return s.copy(s.getRequest(), s.isCoinConversion(), s.getCallback(), s.getState(), s.isLoginInProgress(), authorizing, s.getPendingCode(), s.getConversionId());
    }

    /** The state with state, pendingCode and conversionId replaced. */
    static SsoUiState withCode(SsoUiState s, String state, String code, String conversionId) {
        // state, code and conversionId fill slots four, seven and eight; the other five are passed
        // through from s.
        return s.copy(s.getRequest(), s.isCoinConversion(), s.getCallback(), state, s.isLoginInProgress(), s.isAuthorizing(), code, conversionId);
    }
}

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

/**
 * Handles one authorization result. It first resets one UI flag, then on success stores the code
 * and emits CompleteWithCode, and on failure shows a server error.
 */
public final class LoginResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final WebLoginViewModel viewModel;

    public LoginResultCollector(WebLoginViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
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
        kotlin.ResultKt.throwOnFailure(obj);
        Result outcome = (Result) result;
        WebLoginViewModel webLoginViewModel = this.viewModel;
        MutableStateFlow mStateFlow = webLoginViewModel.mutableState;
        Object current;
        // Mask 223 is binary 11011111, so only bit 5 is clear and the copy replaces just the sixth
        // field, with false. Each pass rereads the value until j returns true.
        do {
            current = mStateFlow.getValue();
        } while (!mStateFlow.j(current, SsoUiState.copy((SsoUiState) current, null, false, null, null, false, false, (String) null, (String) null, 223)));
        if (outcome instanceof Success) {
            LanvoNoAuthorization oauthCode = (LanvoNoAuthorization) ((Success) outcome).value;
            String str = oauthCode.authorizationCode;
            String state1 = oauthCode.state;
            // When the result carries no state, the one already held in the UI state is used
            // instead.
            if (state1 == null) {
                state1 = ((SsoUiState) mStateFlow.getValue()).state;
            }
            // Mask 55 is binary 00110111, so bits 3, 6 and 7 are clear. Only the fourth, seventh
            // and eighth fields change, to state1, the code and the conversion id.
            do {
                current = mStateFlow.getValue();
                state = ((Success) outcome).value;
            } while (!mStateFlow.j(current, SsoUiState.copy((SsoUiState) current, null, false, null, state1, false, false, str, ((LanvoNoAuthorization) state).conversionId, 55)));
            // The callback is read after the update, from the newest UI state.
            CompleteWithCode completeWithCode = new CompleteWithCode(((SsoUiState) mStateFlow.getValue()).callback, str, state1, ((LanvoNoAuthorization) state).conversionId);
            webLoginViewModel.events.trySend_JP2dKIU(completeWithCode);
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

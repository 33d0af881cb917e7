/*
 * Coroutine block that renders one PasswordChangeUiState onto the guide screen's views. invoke
 * builds a fresh instance through create, which stores the emitted state in uiState. It then runs
 * invokeSuspend, which sets or clears each input layout's error text and sets the enabled and
 * loading state of both buttons. The block never suspends and finishes in a single pass per state.
 */
package app.event;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity;

public final class UiStateRenderer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PasswordChangeGuideActivity activity;
    /**
     * Set only by create on the copy that actually runs; an instance built by the constructor
     * alone keeps it null.
     */
    public Object uiState;

    public UiStateRenderer(PasswordChangeGuideActivity passwordChangeGuideActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = passwordChangeGuideActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UiStateRenderer uiStateRenderer = new UiStateRenderer(this.activity, continuation);
        uiStateRenderer.uiState = obj;
        return uiStateRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to PasswordChangeUiState, so any other emitted type throws
        // ClassCastException before anything is rendered.
        return ((UiStateRenderer) create((PasswordChangeUiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        String string2;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure; otherwise the value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        PasswordChangeUiState passwordChangeUiState = (PasswordChangeUiState) this.uiState;
        CurrentPasswordError currentPasswordError = passwordChangeUiState.currentPasswordError;
        PasswordChangeGuideActivity passwordChangeGuideActivity = this.activity;
        TextInputLayout textInputLayout = passwordChangeGuideActivity.getBinding().secondInputLayout;
        String str = null;
        // A null error maps to a null message, and setError(null) then clears any error previously
        // shown on the layout.
        if (currentPasswordError == null) {
            string = null;
        } else {
            // Chosen by ordinal: EMPTY is 0 and WRONG is 1, and each has its own string resource.
            switch (currentPasswordError.ordinal()) {
                case 0:
                    string = passwordChangeGuideActivity.getString(2132018339);
                    break;
                case 1:
                    string = passwordChangeGuideActivity.getString(2132018340);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        textInputLayout.setError(string);
        // thirdInputLayout shows the new-password error and firstInputLayout the confirm-password
        // error, so the layout names do not follow the state's field order.
        TextInputLayout textInputLayout2 = passwordChangeGuideActivity.getBinding().thirdInputLayout;
        NewPasswordError newPasswordError = passwordChangeUiState.newPasswordError;
        if (newPasswordError == null) {
            string2 = null;
        } else {
            switch (newPasswordError.ordinal()) {
                case 0:
                    string2 = passwordChangeGuideActivity.getString(2132018341);
                    break;
                case 1:
                    string2 = passwordChangeGuideActivity.getString(2132018342);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        textInputLayout2.setError(string2);
        TextInputLayout textInputLayout3 = passwordChangeGuideActivity.getBinding().firstInputLayout;
        ConfirmPasswordError confirmPasswordError = passwordChangeUiState.confirmPasswordError;
        if (confirmPasswordError != null) {
            switch (confirmPasswordError.ordinal()) {
                case 0:
                    str = passwordChangeGuideActivity.getString(2132018338);
                    break;
                case 1:
                    str = passwordChangeGuideActivity.getString(2132018343);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        textInputLayout3.setError(str);
        LdsButton ldsButton = passwordChangeGuideActivity.getBinding().firstButton;
        // Disabled while a postpone request is loading, even if the form says enabled; for
        // example, enabled true with postpone loading true gives a disabled button.
        ldsButton.setEnabled(passwordChangeUiState.isChangeButtonEnabled && !passwordChangeUiState.isPostponeLoading);
        boolean z = passwordChangeUiState.isChangePasswordLoading;
        passwordChangeGuideActivity.getBinding().firstButton.setLoading(z);
        // The second button stays usable unless a change request is loading. With change loading
        // true and postpone false, the first button shows loading and the second is disabled.
        passwordChangeGuideActivity.getBinding().secondButton.setEnabled(!z);
        passwordChangeGuideActivity.getBinding().secondButton.setLoading(passwordChangeUiState.isPostponeLoading);
        return kotlin.Unit.INSTANCE;
    }
}

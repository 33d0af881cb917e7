package app.settings.password;

import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApi;
import app.auth.EmailValidationException;
import app.auth.SignUpValidationError;
import app.episodes.AccountUtils;
import app.mvp.BasePresenter;
import com.lorvarix.ui.signup.password.SignUpPasswordFragment;
import kotlin.text.StringsKt;

/**
 * Presenter for the password-change screen, holding the account repository (the password-change
 * remote source); the sign-up password step uses it for validatePassword and onInputChanged.
 */
public final class PasswordViewModel extends BasePresenter {
    public final PasswordChangeRemoteApi repository;

    public PasswordViewModel(PasswordChangeRemoteApi accountRepository) {
        super(1);
        this.repository = accountRepository;
    }

    /**
     * Sign-up password step (IME send, restored text): a blank or malformed password goes to the
     * screen's onError, which shows the reason and disables the button; a valid one clears the
     * caption and enables the button. Nothing happens while no view is attached.
     */
    public final void validatePassword(String password) {
        SignUpPasswordFragment view = (SignUpPasswordFragment) this.viewHolder;
        if (view == null) {
            return;
        }
        if (StringsKt.isBlank(password)) {
            view.onError(new EmailValidationException(SignUpValidationError.PASSWORD_EMPTY));
        } else if (!AccountUtils.isValidPassword(password)) {
            view.onError(new EmailValidationException(SignUpValidationError.PASSWORD_INVALID));
        } else {
            SignUpPasswordFragment.Companion.updatePasswordView(view, "", true);
        }
    }

    /**
     * Sign-up password step, while typing: clears the caption and enables the button only for a
     * valid password (the next-step button navigates without checking again).
     */
    public final void onInputChanged(String password) {
        SignUpPasswordFragment view = (SignUpPasswordFragment) this.viewHolder;
        if (view != null) {
            SignUpPasswordFragment.Companion.updatePasswordView(view, "", !StringsKt.isBlank(password) && AccountUtils.isValidPassword(password));
        }
    }
}

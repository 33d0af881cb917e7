package app.settings.password;

import app.account.AccountRepository;
import app.mvp.BasePresenter;

/**
 * Presenter for the password-change screen, holding the account repository.
 */
public final class PasswordViewModel extends BasePresenter {
    public final AccountRepository repository;

    public PasswordViewModel(AccountRepository accountRepository) {
        super(1);
        this.repository = accountRepository;
    }
}

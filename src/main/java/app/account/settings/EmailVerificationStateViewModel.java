/*
 * Minimal view model holding a UserSessionViewModel and an AuthRepository;
 * UpdateAccountResponseCollector and EmailVerifiedPendingCollector reach the settings activity
 * through its referent.
 */
package app.account.settings;

import app.auth4.UserSessionViewModel;
import base.BaseViewModel;
import app.auth.AuthRepository;

public final class EmailVerificationStateViewModel extends BaseViewModel {
    public final UserSessionViewModel accountRepository;

    public final AuthRepository settingsStore;

    public EmailVerificationStateViewModel(UserSessionViewModel accountRepository, AuthRepository settingsStore) {
        super(0);
        this.accountRepository = accountRepository;
        this.settingsStore = settingsStore;
    }
}

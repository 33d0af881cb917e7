/*
 * View model for the email verification settings screen, holding four injected collaborators and
 * two flags that collectors in this package read and change.
 */
package app.account.settings;

import app.auth4.UserSessionViewModel;
import base.BaseViewModel;
import app.lorvarix.common.ServerProvider;
import app.auth.AuthRepository;

public final class EmailVerificationViewModel extends BaseViewModel {

    public final UserSessionViewModel accountRepository;

    public final AuthRepository errorReporter;

    /**
     * Starts true; UpdateAccountResponseCollector clears it on its first emit, so ActivateDelay is
     * launched at most once per instance.
     */
    public boolean firstLoad;

    /** Starts false; ActivateDelay sets it ten seconds after the first account update. */
    public boolean canResend;

    public final ServerProvider resourceProvider;

    public final AuthRepository settingsStore;

    public EmailVerificationViewModel(UserSessionViewModel accountRepository, ServerProvider resourceProvider, AuthRepository settingsStore, AuthRepository errorReporter) {
        super(0);
        this.accountRepository = accountRepository;
        this.resourceProvider = resourceProvider;
        this.settingsStore = settingsStore;
        this.errorReporter = errorReporter;
        firstLoad = true;
    }
}

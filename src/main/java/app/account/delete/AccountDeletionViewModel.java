/*
 * Holds the dependencies for the account deletion page and one LiveData for its result. The shown
 * code only stores an auth repository, a session model and a preference store.
 */
package app.account.delete;

import androidx.lifecycle.MutableLiveData;
import app.auth4.UserSessionViewModel;
import base.BaseViewModel;
import app.auth.AuthRepository;
import app.signin.SnsPreferenceStore;

/**
 * ViewModel for the account deletion settings page.
 */
public final class AccountDeletionViewModel extends BaseViewModel {

    public final AuthRepository repository;
    public final UserSessionViewModel apiService;
    public final SnsPreferenceStore userManager;

    public final MutableLiveData deletionResult = new MutableLiveData();
    /**
     * Refers to the same object as deletionResult, so observers of either field see the same
     * values.
     */
    public final MutableLiveData deletionStatus = deletionResult;

    public AccountDeletionViewModel(AuthRepository repository, UserSessionViewModel apiService, SnsPreferenceStore userManager) {
        this.repository = repository;
        this.apiService = apiService;
        this.userManager = userManager;
    }
}

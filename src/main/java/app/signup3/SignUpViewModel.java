/*
 * Holds the collaborators of the sign-up flow as final fields set once in the constructor, and
 * adds no behaviour beyond BaseViewModel, which it builds with 0. SignUpGenderAction reaches the
 * attached view through this model's getReferent.
 */
package app.signup3;

import app.auth4.UserSessionViewModel;

import com.lorvarix.library.domain.user.SyncUser;
import com.lorvarix.library.domain.user.token.GetUserTokenByPasswordLogin;
import com.lorvarix.library.domain.xapi.LogXApiSignUp;

import app.lorvarix.common.ServerProvider;
import app.auth3.AuthDataSource;
import app.preferences.PreferenceDataSource;
import base.BaseViewModel;

public final class SignUpViewModel extends BaseViewModel {
    public final GetUserTokenByPasswordLogin getUserTokenByPasswordLogin;
    public final LogXApiSignUp logXApiSignUp;
    /**
     * Field names do not follow the types they hold: navigator is the ServerProvider, signUpView
     * the UserSessionViewModel, preferenceStorage the AuthDataSource and tracker the
     * PreferenceDataSource.
     */
    public final ServerProvider navigator;
    public final AuthDataSource preferenceStorage;
    public final UserSessionViewModel signUpView;
    public final SyncUser syncUser;
    public final PreferenceDataSource tracker;

    public SignUpViewModel(ServerProvider serverProvider, UserSessionViewModel userSessionViewModel, AuthDataSource authDataSource, GetUserTokenByPasswordLogin getUserTokenByPasswordLogin, SyncUser syncUser, PreferenceDataSource preferenceDataSource, LogXApiSignUp logXApiSignUp) {
        super(0);
        this.navigator = serverProvider;
        this.signUpView = userSessionViewModel;
        this.preferenceStorage = authDataSource;
        this.getUserTokenByPasswordLogin = getUserTokenByPasswordLogin;
        this.syncUser = syncUser;
        this.tracker = preferenceDataSource;
        this.logXApiSignUp = logXApiSignUp;
    }
}

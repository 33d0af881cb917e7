package app.signin;

import app.auth3.AuthDataSource;
import app.auth4.UserSessionViewModel;
import app.base.WeakReferenceHolder;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.lorvarix.common.LocaleSettings;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.lorvarix.library.domain.device.GetDeviceUseCase;
import com.lorvarix.ui.signin.SignInActivity;

/**
 * Base activity for SignInActivity, split out of the shared app.callback2.WebBrowserInjector (its
 * variant 4 and the SignInActivity branch of its inject(), moved unchanged), so that the sign-in
 * screen and the main screen no longer share one base. Its context-available listener (the step of
 * HiltContextListener kind 6) runs inject(). The constructor casts `this` to SignInActivity, so any
 * other subclass fails with ClassCastException at construction.
 */
public abstract class HiltSignInActivityBase extends WeakReferenceHolder {
    public boolean injected = false;

    public HiltSignInActivityBase() {
        SignInActivity activity = (SignInActivity) this;
        addOnContextAvailableListener(context -> activity.inject());
    }

    @Override
    public void inject() {
        // The flag makes inject run once. Later calls return without touching fields.
        if (!injected) {
            injected = true;
            SignInActivity signInActivity = (SignInActivity) this;
            ActivityComponent activityComponent3 = (ActivityComponent) ((SignInComponent) generatedComponent());
            AppComponent appComponent3 = activityComponent3.singletonComponent;
            signInActivity.locale = (LocaleSettings) appComponent3.localeSettings.get();
            signInActivity.userViewModel = (UserSessionViewModel) appComponent3.userSessionViewModel.get();
            // These three come from activity-scoped providers. The other fields come from
            // the app component.
            signInActivity.socialAccountViewModel = (SocialAccountViewModel) activityComponent3.deviceProvider.get();
            signInActivity.facebookLoginManager = (LoginManager) activityComponent3.tokenProvider.get();
            signInActivity.googleSignInClient = (GoogleSignInClient) activityComponent3.workerProvider.get();
            signInActivity.getDeviceUseCase = (GetDeviceUseCase) appComponent3.deviceUseCase.get();
            signInActivity.appPreferences = (AuthDataSource) appComponent3.authDataSource.get();
        }
    }
}

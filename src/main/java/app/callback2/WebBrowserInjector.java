package app.callback2;

import android.content.SharedPreferences;

import app.activity.ActivityInjector;
import app.auth3.AuthDataSource;
import app.auth4.UserSessionViewModel;
import app.base.WeakReferenceHolder;
import app.browse.HiltContextListener;
import app.common.AccountStore;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.episodes.ActivityContextListener;
import app.main.MainComponent;
import app.main.MainViewModel;
import app.reward.EltetecKrComponent;
import app.signin.SignInComponent;
import app.signin.SocialAccountViewModel;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.lorvarix.comics.view.reward.kr.eltetec.EltetecKrFreeCoinZoneActivity;
import com.lorvarix.library.data.core.store.Store;
import com.lorvarix.library.domain.device.GetDeviceUseCase;
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;

import permission.agreement.PermissionAgreementComponent;

import session.ReferenceHolder;

/**
 * Shared injection base for five activities. Values 0 to 4 map each variant to the same class in
 * the constructor and in inject. The casts throw if the instance is some other class.
 */
public abstract class WebBrowserInjector extends WeakReferenceHolder {
    public boolean injected = false;
    // Selects the activity subclass this base class injects
    public final int variant;

    /**
     * The constructor sends unlisted values to WebBrowserActivity, but inject sends them to
     * SignInActivity.
     */
    public WebBrowserInjector(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((EltetecKrFreeCoinZoneActivity) this, 24));
                return;
            case 2:
                addOnContextAvailableListener(new ActivityContextListener((MainActivity) this, 2));
                return;
            case 3:
                addOnContextAvailableListener(new ActivityContextListener((PermissionAgreementActivity) this, 11));
                return;
            case 4:
                addOnContextAvailableListener(new HiltContextListener((SignInActivity) this, 6));
                return;
            default:
                addOnContextAvailableListener(new ActivityInjector((WebBrowserActivity) this, 13));
                return;
        }
    }

    @Override
    public void inject() {
        // 0 is WebBrowserActivity, 1 Eltetec, 2 MainActivity, 3 PermissionAgreementActivity, and
        // anything else SignInActivity.
        switch (variant) {
            case 0:
                // The flag makes inject run once. Later calls return without touching fields.
                if (!injected) {
                    injected = true;
                    WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this;
                    // The component must implement BillingSelection and be an ActivityComponent.
                    ActivityComponent activityComponent = (ActivityComponent) ((BillingSelection) generatedComponent());
                    AppComponent appComponent = activityComponent.singletonComponent;
                    // The result is discarded, and WebBrowserActivity stores no preferences.
                    appComponent.sharedPreferences.get();
                    webBrowserActivity.locale = (LocaleSettings) appComponent.localeSettings.get();
                    webBrowserActivity.server = (ServerProvider) appComponent.serverProvider.get();
                    webBrowserActivity.store = (Store) appComponent.store.get();
                    webBrowserActivity.deviceUseCase = (GetDeviceUseCase) appComponent.deviceUseCase.get();
                    webBrowserActivity.userTokenUseCase = (GetUserTokenByRefreshToken) appComponent.getUserTokenByRefreshToken.get();
                    webBrowserActivity.settingsStore = (AccountStore) appComponent.accountStore.get();
                    webBrowserActivity.userViewModel = (UserSessionViewModel) appComponent.userSessionViewModel.get();
                    return;
                }
                return;
            // The Eltetec activity receives only the user session view model.
            case 1:
                if (!injected) {
                    injected = true;
                    ((EltetecKrFreeCoinZoneActivity) this).userViewModel = (UserSessionViewModel) ((ActivityComponent) ((EltetecKrComponent) generatedComponent())).singletonComponent.userSessionViewModel.get();
                    return;
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    MainActivity mainActivity = (MainActivity) this;
                    ActivityComponent activityComponent2 = (ActivityComponent) ((MainComponent) generatedComponent());
                    AppComponent appComponent2 = activityComponent2.singletonComponent;
                    mainActivity.preferences = (SharedPreferences) appComponent2.sharedPreferences.get();
                    mainActivity.localeSettings = (LocaleSettings) appComponent2.localeSettings.get();
                    // Fetched but not stored on MainActivity.
                    appComponent2.userSessionViewModel.get();
                    // mainViewModel comes from the activity-level bookmarkProvider, not from the
                    // app component.
                    mainActivity.mainViewModel = (MainViewModel) activityComponent2.mainViewModelProvider.get();
                    mainActivity.referenceHolder = (ReferenceHolder) appComponent2.referenceHolder.get();
                    return;
                }
                return;
            // The permission agreement screen fetches preferences and assigns nothing.
            case 3:
                if (!injected) {
                    injected = true;
                    ((ActivityComponent) ((PermissionAgreementComponent) generatedComponent())).singletonComponent.sharedPreferences.get();
                    return;
                }
                return;
            default:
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
                    return;
                }
                return;
        }
    }
}

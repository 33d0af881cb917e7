/*
 * Provides field injection for four activity types that share this base. The constructor casts
 * this to the class chosen by variant and registers a context-available listener: an
 * ActivityInjector for 0, 1 and unlisted values, and an ActivityContextListener for 2 and 3.
 * inject then pulls dependencies from the generated component, most of them from the singleton
 * AppComponent, and sets them on the activity's fields. For variants 0 to 3 the injected flag
 * turns every call after the first into a no-op.
 */
package app.callback2;

import android.content.SharedPreferences;

import app.activity.ActivityInjector;
import app.auth4.UserSessionViewModel;
import app.base.WeakReferenceHolder;
import app.common.AccountStore;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.episodes.ActivityContextListener;
import app.main.MainComponent;
import app.main.MainViewModel;
import app.reward.EltetecKrComponent;

import com.lorvarix.comics.view.reward.kr.eltetec.EltetecKrFreeCoinZoneActivity;
import com.lorvarix.library.data.core.store.Store;
import com.lorvarix.library.domain.device.GetDeviceUseCase;
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;

import permission.agreement.PermissionAgreementComponent;

import session.ReferenceHolder;

/**
 * Shared injection base for four activities. Values 0 to 3 map each variant to the same class in
 * the constructor and in inject. The casts throw if the instance is some other class.
 */
public abstract class WebBrowserInjector extends WeakReferenceHolder {
    /**
     * Starts false. For unlisted variants inject never sets it, so it stays false for the
     * instance's whole life.
     */
    public boolean injected = false;
    // Selects the activity subclass this base class injects
    public final int variant;

    /**
     * The constructor sends unlisted values to WebBrowserActivity; inject does nothing for them.
     */
    public WebBrowserInjector(int i) {
        // Stored before the listener is registered, so inject, which runs later, sees the same
        // variant the constructor used.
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
            default:
                addOnContextAvailableListener(new ActivityInjector((WebBrowserActivity) this, 13));
                return;
        }
    }

    @Override
    public void inject() {
        // 0 is WebBrowserActivity, 1 Eltetec, 2 MainActivity, 3 PermissionAgreementActivity.
        switch (variant) {
            // Follows the same steps as CustomerSupportInjector's branches, except that the
            // component is cast through BillingSelection.
            case 0:
                if (!injected) {
                    injected = true;
                    WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) ((BillingSelection) generatedComponent());
                    AppComponent appComponent = activityComponent.singletonComponent;
                    // The preferences provider is called and its result dropped, so
                    // WebBrowserActivity gets no preferences field from this branch.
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
                    // The user session view model provider is called, but MainActivity keeps no
                    // reference to the result.
                    appComponent2.userSessionViewModel.get();
                    // Unlike the other fields, the main view model comes from the activity-level
                    // component rather than the singleton one, so its provider belongs to this
                    // activity's graph.
                    mainActivity.mainViewModel = (MainViewModel) activityComponent2.mainViewModelProvider.get();
                    mainActivity.referenceHolder = (ReferenceHolder) appComponent2.referenceHolder.get();
                    return;
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    ((ActivityComponent) ((PermissionAgreementComponent) generatedComponent())).singletonComponent.sharedPreferences.get();
                    return;
                }
                return;
        }
    }
}

/*
 * Serves as the base class for CustomerSupportActivity and FreeCoinActivity and fills their
 * dependency fields from the app's component graph. The constructor casts this to the subclass
 * chosen by variant2 and registers an ActivityInjector as a context-available listener, tagged 11
 * or 10. inject copies locale settings, server provider, store, device use case, token use case,
 * account store and user session view model from the singleton AppComponent into the activity. The
 * injected3 flag makes inject act once per instance, so repeated calls keep the first set of
 * objects.
 */
package app.callback2;

import android.content.SharedPreferences;

import app.activity.ActivityInjector;
import app.auth4.UserSessionViewModel;
import app.common.AccountStore;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.ActivityComponent;
import app.di.AppComponent;

import com.lorvarix.library.data.core.store.Store;
import com.lorvarix.library.domain.device.GetDeviceUseCase;
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken;
import com.lorvarix.ui.webview.CustomerSupportActivity;
import com.lorvarix.ui.webview.FreeCoinActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;

public abstract class CustomerSupportInjector extends WebBrowserActivity {
    /**
     * Starts false for each new instance. The first inject call flips it, and every later call
     * returns without reading the component again.
     */
    public boolean injected3 = false;
    // Selects the activity subclass: 1 for FreeCoinActivity, otherwise CustomerSupportActivity
    public final int variant2;

    public CustomerSupportInjector(int i) {
        this.variant2 = i;
        switch (i) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((FreeCoinActivity) this, 11));
                return;
            default:
                addOnContextAvailableListener(new ActivityInjector((CustomerSupportActivity) this, 10));
                return;
        }
    }

    @Override
    public final void inject() {
        // Here the test is on 0 rather than 1: 0 fills a CustomerSupportActivity, and any other
        // value fills a FreeCoinActivity.
        switch (variant2) {
            case 0:
                if (!injected3) {
                    injected3 = true;
                    CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) this;
                    // The generated component is cast through WebEventListener to
                    // ActivityComponent, and a component of any other type throws
                    // ClassCastException here.
                    ActivityComponent activityComponent = (ActivityComponent) ((WebEventListener) generatedComponent());
                    AppComponent appComponent = activityComponent.singletonComponent;
                    // The shared preferences provider is called, but its result is not stored, and
                    // no preferences field is set on this activity.
                    appComponent.sharedPreferences.get();
                    customerSupportActivity.locale = (LocaleSettings) appComponent.localeSettings.get();
                    customerSupportActivity.server = (ServerProvider) appComponent.serverProvider.get();
                    customerSupportActivity.store = (Store) appComponent.store.get();
                    customerSupportActivity.deviceUseCase = (GetDeviceUseCase) appComponent.deviceUseCase.get();
                    customerSupportActivity.userTokenUseCase = (GetUserTokenByRefreshToken) appComponent.getUserTokenByRefreshToken.get();
                    customerSupportActivity.settingsStore = (AccountStore) appComponent.accountStore.get();
                    customerSupportActivity.userViewModel = (UserSessionViewModel) appComponent.userSessionViewModel.get();
                    return;
                }
                return;
            default:
                if (!injected3) {
                    injected3 = true;
                    FreeCoinActivity freeCoinActivity = (FreeCoinActivity) this;
                    // Same steps as the 0 branch, except that the component is cast through
                    // WebBrowserCallback.
                    ActivityComponent activityComponent2 = (ActivityComponent) ((WebBrowserCallback) generatedComponent());
                    AppComponent appComponent2 = activityComponent2.singletonComponent;
                    appComponent2.sharedPreferences.get();
                    freeCoinActivity.locale = (LocaleSettings) appComponent2.localeSettings.get();
                    freeCoinActivity.server = (ServerProvider) appComponent2.serverProvider.get();
                    freeCoinActivity.store = (Store) appComponent2.store.get();
                    freeCoinActivity.deviceUseCase = (GetDeviceUseCase) appComponent2.deviceUseCase.get();
                    freeCoinActivity.userTokenUseCase = (GetUserTokenByRefreshToken) appComponent2.getUserTokenByRefreshToken.get();
                    freeCoinActivity.settingsStore = (AccountStore) appComponent2.accountStore.get();
                    freeCoinActivity.userViewModel = (UserSessionViewModel) appComponent2.userSessionViewModel.get();
                    return;
                }
                return;
        }
    }
}

package com.lorvarix.ui.webview

import app.activity.ActivityInjector
import app.auth4.UserSessionViewModel
import app.common.AccountStore
import app.di.ActivityComponent
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken
import app.request.key.PrimaryScreen
import app.request.key.Screen

/**
 * Web browser screen for the free user guide. Its dependencies are filled in by hand in inject
 * from the app component, instead of being injected automatically. A context-available listener is
 * registered in init. The injected flag makes inject run its body once, so later calls do nothing.
 */
class FreeUserGuideActivity : WebBrowserActivity() {
    var injected = false

    init {
        // Registered in init so the listener is in place before the activity's context becomes
        // available.
        addOnContextAvailableListener(ActivityInjector(this, 12))
    }

    override fun getScreen(): Screen = PrimaryScreen.FREE_GUIDE

    override fun inject() {
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the generated component is not an
            // ActivityComponent.
            val appComponent = (generatedComponent() as ActivityComponent).appComponent
            // The preferences instance is created here but not stored
            appComponent.sharedPreferences.get()
            locale = appComponent.localeSettings.get() as LocaleSettings
            server = appComponent.serverProvider.get() as ServerProvider
            store = appComponent.store.get() as Store
            deviceUseCase = appComponent.deviceUseCase.get() as GetDeviceUseCase
            userTokenUseCase = appComponent.getUserTokenByRefreshToken.get() as GetUserTokenByRefreshToken
            settingsStore = appComponent.accountStore.get() as AccountStore
            // Each dependency is read through get() and cast to the type its field expects.
            userViewModel = appComponent.userSessionViewModel.get() as UserSessionViewModel
        }
    }
}

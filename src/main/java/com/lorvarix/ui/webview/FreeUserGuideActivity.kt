package com.lorvarix.ui.webview

import di.ActivityComponentImpl
import listeners.InjectionListener
import app.request.key.PrimaryScreen
import app.request.key.Screen
import webactivity.FreeUserGuideActivityInjector

class FreeUserGuideActivity : WebBrowserActivity() {
    var injected = false

    init {
        // Injection runs once a context is available, early in onCreate, before the injected
        // fields are used.
        addOnContextAvailableListener(InjectionListener(this, 12))
    }

    override fun getScreen(): Screen = PrimaryScreen.FREE_GUIDE

    override fun inject() {
        // Later calls do nothing, so fields that are already injected are never replaced.
        if (!injected) {
            injected = true
            val appComponent = ((hiltComponent() as FreeUserGuideActivityInjector) as ActivityComponentImpl).appComponent
            // The preferences instance is created here but not stored
            appComponent.sharedPreferences.get()
            localeSettings = appComponent.localeSettings.get()
            server = appComponent.serverProvider.get()
            store = appComponent.store.get()
            getDeviceUseCase = appComponent.deviceUseCase.get()
            getUserTokenByRefreshToken = appComponent.getUserTokenByRefreshToken.get()
            lorvarixAccount = appComponent.lorvarixAccountProvider.get()
            userSessionViewModel = appComponent.userSessionViewModel.get()
        }
    }
}

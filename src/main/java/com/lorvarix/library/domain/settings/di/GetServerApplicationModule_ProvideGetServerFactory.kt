package com.lorvarix.library.domain.settings.di

import com.lorvarix.library.data.settings.SettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultGetServer
import factory.Factory
import provider.Provider

/**
 * Takes a Factory argument, which the field below stores as a Provider.
 */
class GetServerApplicationModule_ProvideGetServerFactory(private val module: GetServerApplicationModule, repositoryProvider: Factory) : Factory {
    private val repositoryProvider: Provider = repositoryProvider

    override fun get(): Any {
        // Creates a fresh DefaultGetServer on every call. A non-SettingsDebugRepository result
        // throws ClassCastException.
        return DefaultGetServer(repositoryProvider.get() as SettingsDebugRepository)
    }
}

/*
 * Builds a new DefaultGetServer on each get() call from the SettingsDebugRepository the provider
 * returns.
 */
package com.lorvarix.library.domain.settings.di

import com.lorvarix.library.data.settings.SettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultGetServer
import dagger.internal.Factory
import javax.inject.Provider

class GetServerApplicationModule_ProvideGetServerFactory(private val module: GetServerApplicationModule, repositoryProvider: Factory<*>) : Factory<Any> {
    /**
     * The Factory argument is stored as a Provider, which Factory extends.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        return DefaultGetServer(repositoryProvider.get() as SettingsDebugRepository)
    }
}

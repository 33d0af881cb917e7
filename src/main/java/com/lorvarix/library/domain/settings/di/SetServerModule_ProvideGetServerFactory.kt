/*
 * Builds a new DefaultSetServer on each get() call, wrapping the provider's result after casting
 * it to SettingsDebugRepository; the cast throws for null or any other type.
 */
package com.lorvarix.library.domain.settings.di

import com.lorvarix.library.data.settings.SettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultSetServer
import dagger.internal.Factory
import javax.inject.Provider

class SetServerModule_ProvideGetServerFactory(private val module: SetServerModule, repositoryProvider: Provider<*>) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        return DefaultSetServer(repositoryProvider.get() as SettingsDebugRepository)
    }
}

/*
 * Builds a new DefaultSetImageInspector on each get() call by casting the provider's result to
 * SettingsDebugRepository; a null result or one of another type makes the cast throw.
 */
package com.lorvarix.library.domain.settings.di

import com.lorvarix.library.data.settings.SettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultSetImageInspector
import dagger.internal.Factory
import javax.inject.Provider

class SetImageInspectorModule_ProvideGetImageInspectorFactory(private val module: SetImageInspectorModule, repositoryProvider: Provider<*>) : Factory<Any> {
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        return DefaultSetImageInspector(repositoryProvider.get() as SettingsDebugRepository)
    }
}

/*
 * Builds a new DefaultGetImageInspector on every get() call by casting the provider's result to
 * SettingsDebugRepository; the cast throws for null or any other type.
 */
package com.lorvarix.library.domain.settings.di

import com.lorvarix.library.data.settings.SettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultGetImageInspector
import dagger.internal.Factory
import javax.inject.Provider

class GetImageInspectorApplicationModule_ProvideGetImageInspectorFactory(private val module: GetImageInspectorApplicationModule, private val repositoryProvider: Provider<*>) : Factory<Any> {
    override fun get(): Any {
        return DefaultGetImageInspector(repositoryProvider.get() as SettingsDebugRepository)
    }
}

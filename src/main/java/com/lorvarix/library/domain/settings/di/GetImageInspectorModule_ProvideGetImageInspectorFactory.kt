/*
 * Builds a DefaultGetImageInspector from the SettingsDebugRepository that its provider yields.
 * This class has no constructor arguments, and both of its fields are nullable vars.
 */
package com.lorvarix.library.domain.settings.di

import com.lorvarix.library.data.settings.SettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultGetImageInspector
import dagger.internal.Factory
import javax.inject.Provider

class GetImageInspectorModule_ProvideGetImageInspectorFactory : Factory<Any> {
    // Not assigned anywhere in this class.
    private var module: GetImageInspectorModule? = null
    /**
     * Nullable var; get() dereferences it with !!, so it must hold a provider before the first
     * call.
     */
    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        val module = this.module
        val repository = repositoryProvider!!.get() as SettingsDebugRepository
        module!!
        return DefaultGetImageInspector(repository)
    }
}

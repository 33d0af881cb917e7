/*
 * Builds a DefaultGetServer from the provider's SettingsDebugRepository. This class takes no
 * constructor arguments, and both of its fields are nullable vars.
 */
package com.lorvarix.library.domain.settings.di

import com.lorvarix.library.data.settings.SettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultGetServer
import dagger.internal.Factory
import javax.inject.Provider

class GetServerModule_ProvideGetServerFactory : Factory<Any> {
    // Not assigned anywhere in this class.
    private var module: GetServerModule? = null
    /**
     * Nullable var; get() unwraps it with !!, so it must be set before get() is called.
     */
    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        val module = this.module
        val repository = repositoryProvider!!.get() as SettingsDebugRepository
        module!!
        return DefaultGetServer(repository)
    }
}

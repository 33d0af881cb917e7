/*
 * Supplies GetAppVersion from a DondogRepository provider, building a new DefaultGetAppVersion on
 * each get() call. The module and provider are stored as nullable vars rather than vals, and the
 * module is never read after construction.
 */
package com.lorvarix.library.domain.appversion.di

import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.domain.appversion.DefaultGetAppVersion
import com.lorvarix.library.domain.appversion.GetAppVersion
import dagger.internal.Factory
import javax.inject.Provider

class GetAppVersionModule_ProvideGetAppVersionFactory(module: GetAppVersionModule,
    repositoryProvider: Provider<DondogRepository>) : Factory<GetAppVersion> {
    // Both fields are set from the constructor.
    private var module: GetAppVersionModule? = module

    private var repositoryProvider: Provider<DondogRepository>? = repositoryProvider

    override fun get(): GetAppVersion {
        // The !! throws NullPointerException only if repositoryProvider has been set to null,
        // because the constructor parameter itself cannot be null.
        val repository = repositoryProvider!!.get()
        return DefaultGetAppVersion(repository)
    }
}

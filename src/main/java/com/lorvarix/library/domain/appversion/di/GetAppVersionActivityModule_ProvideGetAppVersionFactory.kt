/*
 * Supplies GetAppVersion by pulling a DondogRepository from its provider and wrapping it in a new
 * DefaultGetAppVersion. It caches nothing, so every get() call builds a fresh instance, and the
 * stored module is never read.
 */
package com.lorvarix.library.domain.appversion.di

import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.domain.appversion.DefaultGetAppVersion
import com.lorvarix.library.domain.appversion.GetAppVersion
import dagger.internal.Factory
import javax.inject.Provider

class GetAppVersionActivityModule_ProvideGetAppVersionFactory(
    private val module: GetAppVersionActivityModule,

    private val repositoryProvider: Provider<DondogRepository>
) : Factory<GetAppVersion> {

    /**
     * The repository is resolved at call time rather than at construction, so the provider's own
     * scoping decides whether instances are shared.
     */
    override fun get(): GetAppVersion {
        val repository = repositoryProvider.get()
        return DefaultGetAppVersion(repository)
    }
}

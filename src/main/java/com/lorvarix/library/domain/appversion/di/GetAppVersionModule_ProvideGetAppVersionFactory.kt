package com.lorvarix.library.domain.appversion.di

import com.lorvarix.library.data.appversion.DondogRepository
import com.lorvarix.library.domain.appversion.DefaultGetAppVersion
import com.lorvarix.library.domain.appversion.GetAppVersion
import dagger.internal.Factory
import javax.inject.Provider

class GetAppVersionModule_ProvideGetAppVersionFactory : Factory<GetAppVersion> {
    // Neither field is ever assigned.
    private var module: GetAppVersionModule? = null

    private var repositoryProvider: Provider<DondogRepository>? = null

    /**
     * Each call resolves the repository anew and returns a fresh DefaultGetAppVersion, nothing is
     * cached here.
     */
    override fun get(): GetAppVersion {
        val repository = repositoryProvider!!.get()
        return DefaultGetAppVersion(repository)
    }
}

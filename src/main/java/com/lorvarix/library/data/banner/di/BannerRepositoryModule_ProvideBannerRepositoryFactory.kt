/*
 * Factory that builds a new DefaultBannerRepository on every get call from the banner remote data
 * source passed to its constructor.
 */
package com.lorvarix.library.data.banner.di

import com.lorvarix.library.data.banner.DefaultBannerRepository
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class BannerRepositoryModule_ProvideBannerRepositoryFactory(
    private val module: BannerRepositoryModule,
    remoteProvider: Factory<BannerRemoteDataSource>
) : Factory<Any> {

    private val remoteProvider: Provider<BannerRemoteDataSource> = remoteProvider

    /**
     * Result is typed as Any, so callers must cast it.
     */
    override fun get(): Any {
        return DefaultBannerRepository(remoteProvider.get())
    }
}

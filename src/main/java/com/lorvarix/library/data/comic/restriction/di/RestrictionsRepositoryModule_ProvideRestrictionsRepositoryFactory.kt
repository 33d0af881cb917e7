/*
 * Provides a DefaultRestrictionsRepository backed only by a remote data source, with no cache
 * source. Each get() call creates a new repository.
 */
package com.lorvarix.library.data.comic.restriction.di

import com.lorvarix.library.data.comic.restriction.DefaultRestrictionsRepository
import com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class RestrictionsRepositoryModule_ProvideRestrictionsRepositoryFactory(module: RestrictionsRepositoryModule, remoteProvider: Factory<RestrictionsRemoteDataSource>) : Factory<Any> {

    private val module: RestrictionsRepositoryModule
    private val remoteProvider: Provider<RestrictionsRemoteDataSource>

    init {
        this.module = module
        this.remoteProvider = remoteProvider
    }

    override fun get(): Any {
        // Callers receive Any and must cast it to the repository type.
        return DefaultRestrictionsRepository(remoteProvider.get())
    }

}

/*
 * Builds a new DefaultGetArtists on each get() from the ArtistsRepository that repositoryProvider
 * supplies, so the provider must be set beforehand.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.domain.artist.DefaultGetArtists
import dagger.internal.Provider

class UseCaseModule_ProvideGetArtistsFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultGetArtists(repositoryProvider!!.get() as ArtistsRepository)
    }
}

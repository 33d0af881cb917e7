/*
 * A Provider<Any> factory for DefaultGetIxvaFen. get() needs repositoryProvider assigned and
 * yielding an ArtistsRepository; otherwise it throws NullPointerException or ClassCastException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.domain.artist.DefaultGetIxvaFen
import dagger.internal.Provider

class UseCaseModule_ProvideGetIxvaFenFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        // Each get() creates a new DefaultGetIxvaFen over an ArtistsRepository.
        return DefaultGetIxvaFen(repositoryProvider!!.get() as ArtistsRepository)
    }
}

package com.lorvarix.library.domain.di

import com.lorvarix.library.data.artist.ArtistsRepository
import com.lorvarix.library.domain.artist.DefaultGetIxvaFen
import dagger.internal.Provider as c_2

class UseCaseModule_ProvideGetIxvaFenFactory : c_2<Any> {

    private var repositoryProvider: c_2<*>? = null

    override fun get(): Any {
        // Each get() creates a new DefaultGetIxvaFen over an ArtistsRepository.
        return DefaultGetIxvaFen(repositoryProvider!!.get() as ArtistsRepository)
    }
}

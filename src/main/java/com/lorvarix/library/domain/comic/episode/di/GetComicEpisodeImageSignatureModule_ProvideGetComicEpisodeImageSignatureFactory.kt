/*
 * Builds DefaultGetComicEpisodeImageSignature for Dagger. It passes the use case a
 * ComicEpisodeRepository taken from the injected provider at the moment of the request.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodeImageSignature
import dagger.internal.Factory
import javax.inject.Provider

internal class GetComicEpisodeImageSignatureModule_ProvideGetComicEpisodeImageSignatureFactory(private val module: GetComicEpisodeImageSignatureModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultGetComicEpisodeImageSignature> {
    /**
     * Each call makes a new use case and asks the provider for a repository just then. Whether
     * calls share one repository depends on how that provider is scoped.
     */
    override fun get(): DefaultGetComicEpisodeImageSignature {
        return DefaultGetComicEpisodeImageSignature(repositoryProvider.get())
    }
}

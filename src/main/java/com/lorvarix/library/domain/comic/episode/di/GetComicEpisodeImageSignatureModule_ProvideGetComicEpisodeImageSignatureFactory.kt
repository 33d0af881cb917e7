package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodeImageSignature
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

internal class GetComicEpisodeImageSignatureModule_ProvideGetComicEpisodeImageSignatureFactory(private val module: GetComicEpisodeImageSignatureModule, private val repositoryProvider: a_2<ComicEpisodeRepository>) : b<DefaultGetComicEpisodeImageSignature> {
    /**
     * Builds a new DefaultGetComicEpisodeImageSignature on every call, requesting the repository
     * from repositoryProvider at that moment rather than at construction.
     */
    override fun get(): DefaultGetComicEpisodeImageSignature {
        return DefaultGetComicEpisodeImageSignature(repositoryProvider.get())
    }
}

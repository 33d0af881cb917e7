/*
 * Builds DefaultGetComicEpisodePermission for Dagger, giving it a ComicEpisodeRepository from the
 * repository factory passed in.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePermission
import dagger.internal.Factory
import javax.inject.Provider

internal class GetComicEpisodePermissionModule_ProvideGetComicEpisodePermissionFactory(private val module: GetComicEpisodePermissionModule, repositoryProvider: Factory<ComicEpisodeRepository>) : Factory<DefaultGetComicEpisodePermission> {
    /**
     * Dagger's Factory extends Provider, so the constructor's Factory argument is kept here under
     * the wider Provider type without conversion.
     */
    private val repositoryProvider: Provider<ComicEpisodeRepository> = repositoryProvider

    /**
     * Each call creates a new use case, asking the stored provider for a repository at that point.
     */
    override fun get(): DefaultGetComicEpisodePermission {
        return DefaultGetComicEpisodePermission(repositoryProvider.get())
    }
}

package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePermissionCache
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

internal class GetComicEpisodePermissionCacheModule_ProvideGetComicEpisodePermissionCacheFactory(private val module: GetComicEpisodePermissionCacheModule, private val repositoryProvider: a_2<ComicEpisodeRepository>) : b<DefaultGetComicEpisodePermissionCache> {
    /**
     * Builds a new DefaultGetComicEpisodePermissionCache on every call, requesting the repository
     * from repositoryProvider at that moment rather than at construction.
     */
    override fun get(): DefaultGetComicEpisodePermissionCache {
        return DefaultGetComicEpisodePermissionCache(repositoryProvider.get())
    }
}

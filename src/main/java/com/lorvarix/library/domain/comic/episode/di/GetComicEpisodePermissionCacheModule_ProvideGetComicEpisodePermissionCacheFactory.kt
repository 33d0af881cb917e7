/*
 * Builds DefaultGetComicEpisodePermissionCache for Dagger. It supplies the use case with a
 * ComicEpisodeRepository pulled from the injected provider each time one is asked for.
 */
package com.lorvarix.library.domain.comic.episode.di

import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.domain.comic.episode.DefaultGetComicEpisodePermissionCache
import dagger.internal.Factory
import javax.inject.Provider

internal class GetComicEpisodePermissionCacheModule_ProvideGetComicEpisodePermissionCacheFactory(private val module: GetComicEpisodePermissionCacheModule, private val repositoryProvider: Provider<ComicEpisodeRepository>) : Factory<DefaultGetComicEpisodePermissionCache> {
    /**
     * Returns a new instance per call. The repository comes from the provider on each call, so the
     * provider's scope decides whether it is shared.
     */
    override fun get(): DefaultGetComicEpisodePermissionCache {
        return DefaultGetComicEpisodePermissionCache(repositoryProvider.get())
    }
}

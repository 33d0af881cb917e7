package com.lorvarix.library.data.comic.episode.di

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataSource
import com.lorvarix.library.data.comic.episode.ComicEpisodeRepository
import com.lorvarix.library.data.comic.episode.DefaultComicEpisodeRepository
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.Reusable
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteDataSource

/**
 * Unlike its siblings, this repository also needs the Store and the user's locale besides the
 * remote and cache sources, and the user-setting remote that syncs the scroll setting.
 */
@Module
class ComicEpisodeRepositoryModule {

    /**
     * Annotation order has no effect. This binding is Reusable like the others.
     */
    @Reusable
    @Provides
    internal fun provideComicEpisodeRepository(
        store: Store,
        locale: LocaleSettings,
        remote: ComicEpisodeRemoteDataSource,
        cache: ComicEpisodeCacheDataSource,
        userSettingRemote: UserSettingRemoteDataSource
    ): ComicEpisodeRepository = DefaultComicEpisodeRepository(store, locale, remote, cache, userSettingRemote)
}

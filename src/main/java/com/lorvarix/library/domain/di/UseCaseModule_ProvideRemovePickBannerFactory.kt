/*
 * Creates a new DefaultRemoveComicEpisodePick on every get() call from the
 * ComicEpisodePickRepository in repositoryProvider; a provider result of any other type makes the
 * cast throw ClassCastException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultRemoveComicEpisodePick
import javax.inject.Provider

class UseCaseModule_ProvideRemovePickBannerFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRemoveComicEpisodePick(
                repository = repositoryProvider.get() as ComicEpisodePickRepository
        )
    }
}

/*
 * Every get() resolves the provider afresh and wraps the ComicEpisodeBookmarkRepository it returns
 * in a new DefaultGetComicEpisodeBookmarkTime, so calls never share an instance.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

import com.lorvarix.library.data.comic.episode.bookmark.ComicEpisodeBookmarkRepository
import com.lorvarix.library.domain.comic.episode.bookmark.DefaultGetComicEpisodeBookmarkTime
import dagger.internal.Factory
import javax.inject.Provider

class GetComicEpisodeBookmarkTimeModule_ProvideGetComicEpisodeBookmarkTimeFactory(
    private val module: GetComicEpisodeBookmarkTimeModule,
    private val repositoryProvider: Provider<*>
) : Factory<Any> {

    override fun get(): Any {
        // A provider result of another type throws ClassCastException here.
        val repository = repositoryProvider.get() as ComicEpisodeBookmarkRepository
        return DefaultGetComicEpisodeBookmarkTime(repository)
    }
}

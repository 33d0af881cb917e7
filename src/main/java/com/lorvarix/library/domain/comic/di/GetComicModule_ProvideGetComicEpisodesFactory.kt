package com.lorvarix.library.domain.comic.di

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import com.lorvarix.library.domain.comic.DefaultGetComic
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetComicModule_ProvideGetComicEpisodesFactory(
    private val module: GetComicModule,
    repositoryProvider: b<*>
) : b<Any> {
    private val repositoryProvider: a_2<*> = repositoryProvider

    /**
     * Returns a new DefaultGetComic backed by a ComicWidgetRepository on every call.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get() as ComicWidgetRepository
        return DefaultGetComic(repository)
    }
}

/*
 * Each get() builds a new DefaultGetComic around the ComicWidgetRepository that the stored
 * provider yields at that moment.
 */
package com.lorvarix.library.domain.comic.di

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import com.lorvarix.library.domain.comic.DefaultGetComic
import dagger.internal.Factory
import javax.inject.Provider

class GetComicModule_ProvideGetComicEpisodesFactory(
    private val module: GetComicModule,
    repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * The constructor takes a dagger Factory and keeps it as a Provider; the upcast compiles
     * because Factory is a Provider subtype.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        val repository = repositoryProvider.get() as ComicWidgetRepository
        return DefaultGetComic(repository)
    }
}

/*
 * Supplies the GetComicWidget use case through Dagger's Factory interface: get() pulls a
 * ComicWidgetRepository from repositoryProvider and wraps it in a DefaultGetComicWidget.
 */
package com.lorvarix.library.domain.comic.widget.di

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import com.lorvarix.library.domain.comic.widget.DefaultGetComicWidget
import com.lorvarix.library.domain.comic.widget.GetComicWidget
import dagger.internal.Factory
import javax.inject.Provider

class GetComicWidgetAliasModule_ProvideGetComicWidgetAliasEpisodesFactory(
  private val module: GetComicWidgetAliasModule,
  private val repositoryProvider: Provider<ComicWidgetRepository>
) : Factory<GetComicWidget> {
  override fun get(): GetComicWidget {
    val repository = repositoryProvider.get()

    // Each get() call builds a new DefaultGetComicWidget, so two calls return distinct objects.
    return DefaultGetComicWidget(repository)
  }
}

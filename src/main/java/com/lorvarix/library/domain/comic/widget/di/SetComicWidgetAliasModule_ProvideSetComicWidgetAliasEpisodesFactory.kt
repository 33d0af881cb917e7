/*
 * Supplies SetComicWidget through Dagger's Factory: get() reads a ComicWidgetRepository from
 * repositoryProvider and returns a new DefaultSetComicWidget built on it.
 */
package com.lorvarix.library.domain.comic.widget.di

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import com.lorvarix.library.domain.comic.widget.DefaultSetComicWidget
import com.lorvarix.library.domain.comic.widget.SetComicWidget
import dagger.internal.Factory
import javax.inject.Provider

class SetComicWidgetAliasModule_ProvideSetComicWidgetAliasEpisodesFactory(
  private val module: SetComicWidgetAliasModule,
  private val repositoryProvider: Provider<ComicWidgetRepository>
) : Factory<SetComicWidget> {
  override fun get(): SetComicWidget {
    val repository = repositoryProvider.get()

    // No caching happens here, so every get() constructs another DefaultSetComicWidget.
    return DefaultSetComicWidget(repository)
  }
}

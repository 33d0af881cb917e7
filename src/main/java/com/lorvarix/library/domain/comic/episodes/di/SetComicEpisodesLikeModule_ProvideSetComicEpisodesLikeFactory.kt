/*
 * Supplies DefaultSetComicEpisodesLike to Dagger, wrapping the ComicEpisodesRepository that the
 * provider returns.
 */
package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultSetComicEpisodesLike
import dagger.internal.Factory
import javax.inject.Provider

class SetComicEpisodesLikeModule_ProvideSetComicEpisodesLikeFactory(
  private val module: SetComicEpisodesLikeModule,
  private val repositoryProvider: Provider<ComicEpisodesRepository>,
) : Factory<DefaultSetComicEpisodesLike> {
  /**
   * A fresh instance per call; the repository comes from a new provider lookup each time.
   */
  override fun get(): DefaultSetComicEpisodesLike = DefaultSetComicEpisodesLike(repositoryProvider.get())
}

/*
 * Supplies DefaultGetComicEpisodePicks to Dagger by pulling a ComicEpisodePickRepository from the
 * stored provider on each request.
 */
package com.lorvarix.library.domain.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultGetComicEpisodePicks
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The repository source is received as a Factory but is kept only through its Provider view.
 */
class GetComicEpisodePicksModule_ProvideGetComicEpisodePicksFactory(
  private val module: GetComicEpisodePicksModule,
  repositoryProvider: Factory<ComicEpisodePickRepository>,
) : Factory<DefaultGetComicEpisodePicks> {
  /**
   * The assignment compiles only because Factory<ComicEpisodePickRepository> is assignable to
   * Provider<ComicEpisodePickRepository>.
   */
  private val repositoryProvider: Provider<ComicEpisodePickRepository> = repositoryProvider

  /**
   * Builds a new use case on every call, and asks the provider again each time, so whether the
   * repository is shared depends on that provider.
   */
  override fun get(): DefaultGetComicEpisodePicks = DefaultGetComicEpisodePicks(
      repositoryProvider.get())
}

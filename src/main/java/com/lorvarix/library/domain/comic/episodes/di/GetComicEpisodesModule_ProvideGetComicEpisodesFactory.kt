package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodes
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Takes the provider as Factory, unlike sibling factories that take Provider directly.
 */
class GetComicEpisodesModule_ProvideGetComicEpisodesFactory(
  private val module: GetComicEpisodesModule,
  repositoryProvider: Factory<ComicEpisodesRepository>,
) : Factory<DefaultGetComicEpisodes> {
  /**
   * Compiles only because Factory<ComicEpisodesRepository> is assignable to
   * Provider<ComicEpisodesRepository>.
   */
  private val repositoryProvider: Provider<ComicEpisodesRepository> = repositoryProvider

  override fun get(): DefaultGetComicEpisodes {
    // Each call yields a new instance, with no caching here.
    return DefaultGetComicEpisodes(repositoryProvider.get())
  }
}

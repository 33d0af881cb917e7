package com.lorvarix.library.domain.comic.episodes.di

import com.lorvarix.library.data.comic.episodes.ComicEpisodesRepository
import com.lorvarix.library.domain.comic.episodes.DefaultGetComicEpisodes
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Takes the provider as b, unlike sibling factories that take a_2 directly.
 */
class GetComicEpisodesModule_ProvideGetComicEpisodesFactory(
  private val module: GetComicEpisodesModule,
  repositoryProvider: b<ComicEpisodesRepository>,
) : b<DefaultGetComicEpisodes> {
  /**
   * Compiles only because b<ComicEpisodesRepository> is assignable to
   * a_2<ComicEpisodesRepository>.
   */
  private val repositoryProvider: a_2<ComicEpisodesRepository> = repositoryProvider

  override fun get(): DefaultGetComicEpisodes {
    // Each call yields a new instance, with no caching here.
    return DefaultGetComicEpisodes(repositoryProvider.get())
  }
}

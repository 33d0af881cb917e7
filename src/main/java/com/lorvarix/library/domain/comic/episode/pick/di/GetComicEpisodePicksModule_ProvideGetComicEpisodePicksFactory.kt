package com.lorvarix.library.domain.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultGetComicEpisodePicks
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Builds DefaultGetComicEpisodePicks from the repository that repositoryProvider hands back.
 */
class GetComicEpisodePicksModule_ProvideGetComicEpisodePicksFactory(
  private val module: GetComicEpisodePicksModule,
  repositoryProvider: b<ComicEpisodePickRepository>,
) : b<DefaultGetComicEpisodePicks> {
  /**
   * The assignment compiles only because b<ComicEpisodePickRepository> is assignable to
   * a_2<ComicEpisodePickRepository>.
   */
  private val repositoryProvider: a_2<ComicEpisodePickRepository> = repositoryProvider

  /**
   * Each call creates a new instance and asks repositoryProvider again; nothing is cached here.
   */
  override fun get(): DefaultGetComicEpisodePicks = DefaultGetComicEpisodePicks(
      repositoryProvider.get())
}

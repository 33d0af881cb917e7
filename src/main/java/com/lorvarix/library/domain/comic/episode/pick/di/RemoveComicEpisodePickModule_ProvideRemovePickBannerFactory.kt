package com.lorvarix.library.domain.comic.episode.pick.di

import com.lorvarix.library.data.comic.episode.pick.ComicEpisodePickRepository
import com.lorvarix.library.domain.comic.episode.pick.DefaultRemoveComicEpisodePick
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Despite "PickBanner" in the name, this builds DefaultRemoveComicEpisodePick.
 */
class RemoveComicEpisodePickModule_ProvideRemovePickBannerFactory(
  private val module: RemoveComicEpisodePickModule,
  private val repositoryProvider: a_2<ComicEpisodePickRepository>,
) : b<DefaultRemoveComicEpisodePick> {
  /**
   * Each call creates a new instance and re-reads repositoryProvider; nothing is cached here.
   */
  override fun get(): DefaultRemoveComicEpisodePick = DefaultRemoveComicEpisodePick(
      repositoryProvider.get())
}

/*
 * Fetches one episode's comic view by passing every argument through to the episode repository.
 * The repository's upstream work is moved onto the IO dispatcher, and the caller collects a flow
 * that may emit null.
 */
package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.comic.episode.EpisodeRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre

import kotlinx.coroutines.flow.Flow


class DefaultGetEpisodeInventoryGroup(
  private val repository: EpisodeRepository,
) : GetEpisodeInventoryGroup {

  override fun fetchEpisodeInventory(
    token: AuthToken?,
    locale: String,
    store: Store,
    isFree: Boolean,
    contentAlias: String,
    episodeAlias: String,
    excludedGenres: List<Genre>,
  ): Flow<ComicViewExtra?> {
    // flowOn affects only the repository flow upstream of it, so the caller's collection still
    // runs in the caller's own context.
    return repository
        .getComicView(
          token,
          locale,
          store,
          isFree,
          contentAlias,
          episodeAlias,
          excludedGenres,
        ).flowOn(Dispatchers.IO)
  }

  companion object
}

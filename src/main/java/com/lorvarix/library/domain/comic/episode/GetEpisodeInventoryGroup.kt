/*
 * Defines the contract for fetching an episode's comic view as a cold flow whose values may be
 * null.
 */
package com.lorvarix.library.domain.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre

import kotlinx.coroutines.flow.Flow

interface GetEpisodeInventoryGroup {

  /**
   * Implementations receive a nullable token, so an anonymous request must still produce a flow.
   */
  fun fetchEpisodeInventory(
    token: AuthToken?,
    locale: String,
    store: Store,
    isFree: Boolean,
    contentAlias: String,
    episodeAlias: String,
    excludedGenres: List<Genre>
  ): Flow<ComicViewExtra?>
}

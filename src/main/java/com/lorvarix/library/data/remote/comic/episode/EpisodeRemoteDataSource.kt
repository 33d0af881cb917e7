/*
 * Declares the episode inventory lookup that callers collect as a Flow of ComicViewExtra, taking
 * domain types rather than raw strings.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.Flow

interface EpisodeRemoteDataSource {
    /**
     * allowAdult picks the endpoint, and an empty excludedGenres sends no genre filter.
     */
    fun getEpisodeInventoryGroup(
        token: AuthToken,
        locale: String,
        store: Store,
        allowAdult: Boolean,
        contentAlias: String,
        episodeAlias: String,
        excludedGenres: List<Genre>
    ): Flow<ComicViewExtra>
}

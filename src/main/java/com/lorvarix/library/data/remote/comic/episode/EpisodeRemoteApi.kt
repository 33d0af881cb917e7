/*
 * Declares the two suspend calls that fetch an episode's inventory group, one for the non-adult
 * endpoint and one for the adult endpoint, with identical parameters.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.inventory.InventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse

interface EpisodeRemoteApi {
    suspend fun getEpisodeInventoryGroup(
        token: String,
        locale: String,
        store: String,
        contentAlias: String,
        episodeAlias: String,
        excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>

    /**
     * The data source calls this instead of the call above when the caller allows adult content.
     */
    suspend fun getEpisodeInventoryGroupAdult(
        token: String,
        locale: String,
        store: String,
        contentAlias: String,
        episodeAlias: String,
        excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>>
}

/*
 * Forwards each episode inventory group request unchanged to an EpisodeRemoteApiSpec, so callers
 * depend on the EpisodeRemoteApi interface rather than on the annotated spec.
 */
package com.lorvarix.library.data.remote.comic.episode

import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.inventory.InventoryGroup
import com.lorvarix.library.data.remote.response.DataResponse

internal class DefaultEpisodeRemoteApi(private val spec: EpisodeRemoteApiSpec) : EpisodeRemoteApi {

    /**
     * Passes every argument in the same order to the spec's non-adult endpoint and returns its
     * response as is.
     */
    override suspend fun getEpisodeInventoryGroup(
        token: String,
        locale: String,
        store: String,
        contentAlias: String,
        episodeAlias: String,
        excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>> {
        return spec
            .getEpisodeInventoryGroup(token, locale, store, contentAlias, episodeAlias, excludeGenres)
    }

    /**
     * Same pass-through as above, but to the spec's adult endpoint.
     */
    override suspend fun getEpisodeInventoryGroupAdult(
        token: String,
        locale: String,
        store: String,
        contentAlias: String,
        episodeAlias: String,
        excludeGenres: String?
    ): DataResponse<InventoryGroup<ComicViewExtra>> {
        return spec
            .getEpisodeInventoryGroupAdult(token, locale, store, contentAlias, episodeAlias, excludeGenres)
    }

    companion object
}

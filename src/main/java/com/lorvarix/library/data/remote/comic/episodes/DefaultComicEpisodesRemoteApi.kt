/*
 * Implements the episodes API by passing each call unchanged to the Retrofit-built spec. Arguments
 * and responses go through with no mapping and no error handling.
 */
package com.lorvarix.library.data.remote.comic.episodes

import com.lorvarix.library.data.remote.comic.episodes.model.ComicEpisodesForUserResponse
import com.lorvarix.library.data.remote.comic.episodes.model.ComicEpisodesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The private constructor leaves newInstance as the only way to create this class, and internal
 * keeps the class inside this module.
 */
internal class DefaultComicEpisodesRemoteApi private constructor(
    private val spec: ComicEpisodesRemoteApiSpec
) : ComicEpisodesRemoteApi {

    override suspend fun get(
        alias: String,
        expired: Boolean
    ): DataResponse<ComicEpisodesResponse> {
        return spec.get(alias, expired)
    }

    override suspend fun getForUser(alias: String): DataResponse<ComicEpisodesForUserResponse> {
        return spec.getForUser(alias)
    }

    /**
     * The like string goes straight to the spec, which places it in the URL path.
     */
    override suspend fun setLike(
        userId: Long,
        comicId: String,
        like: String
    ): BaseResponse {
        return spec.setLike(userId, comicId, like)
    }

    companion object {
        fun newInstance(spec: ComicEpisodesRemoteApiSpec): DefaultComicEpisodesRemoteApi {
            return DefaultComicEpisodesRemoteApi(spec)
        }
    }

}

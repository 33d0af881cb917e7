/*
 * Declares the suspending calls for three things: a comic's episode list, the per-user view of
 * that list, and setting a like. Each call returns the raw response wrapper.
 */
package com.lorvarix.library.data.remote.comic.episodes

import com.lorvarix.library.data.remote.comic.episodes.model.ComicEpisodesForUserResponse
import com.lorvarix.library.data.remote.comic.episodes.model.ComicEpisodesResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface ComicEpisodesRemoteApi {

    suspend fun get(
        alias: String,
        expired: Boolean
    ): DataResponse<ComicEpisodesResponse>

    suspend fun getForUser(alias: String): DataResponse<ComicEpisodesForUserResponse>

    /**
     * Here the like value is a String, unlike the nullable Boolean that the data source takes.
     */
    suspend fun setLike(
        userId: Long,
        comicId: String,
        like: String
    ): BaseResponse

}

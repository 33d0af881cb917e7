/*
 * Declares the suspend network calls for a user's picks: one fetches a wrapped list of pick
 * responses, the other removes one comic by its string id.
 */
package com.lorvarix.library.data.remote.comic.episode.pick

import com.lorvarix.library.data.remote.comic.episode.pick.model.ComicEpisodePickResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface ComicEpisodePickRemoteApi {
    suspend fun get(userId: Long): DataResponse<List<ComicEpisodePickResponse>>

    suspend fun remove(userId: Long, comicId: String): BaseResponse
}

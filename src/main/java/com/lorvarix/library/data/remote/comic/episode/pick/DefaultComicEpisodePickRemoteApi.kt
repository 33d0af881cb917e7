/*
 * Forwards each pick call unchanged to the Retrofit spec, so the data source depends only on the
 * ComicEpisodePickRemoteApi interface and can be given another implementation.
 */
package com.lorvarix.library.data.remote.comic.episode.pick

import com.lorvarix.library.data.remote.comic.episode.pick.model.ComicEpisodePickResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The private constructor means instances come only from newInstance, which takes the spec built
 * elsewhere.
 */
internal class DefaultComicEpisodePickRemoteApi private constructor(private val spec: ComicEpisodePickRemoteApiSpec) :
    ComicEpisodePickRemoteApi {

    override suspend fun get(userId: Long): DataResponse<List<ComicEpisodePickResponse>> =
        spec.get(userId)

    override suspend fun remove(userId: Long, comicId: String): BaseResponse =
        spec.remove(userId, comicId)

    companion object {
        fun newInstance(spec: ComicEpisodePickRemoteApiSpec): DefaultComicEpisodePickRemoteApi =
            DefaultComicEpisodePickRemoteApi(spec)
    }
}

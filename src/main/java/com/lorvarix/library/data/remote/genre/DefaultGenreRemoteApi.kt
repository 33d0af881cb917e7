/*
 * Implements GenreRemoteApi by forwarding both calls, with arguments and results unchanged, to a
 * GenreRemoteApiSpec held for the object's lifetime.
 */
package com.lorvarix.library.data.remote.genre

import com.lorvarix.library.data.remote.genre.model.GenreResponse
import com.lorvarix.library.data.remote.genre.model.GenreTemplatesResponse
import com.lorvarix.library.data.remote.response.DataResponse

internal class DefaultGenreRemoteApi private constructor(
    private val spec: GenreRemoteApiSpec
) : GenreRemoteApi {

    override suspend fun get(description: Boolean): DataResponse<List<GenreResponse>> =
        spec.get(description)

    override suspend fun getTemplates(): DataResponse<List<GenreTemplatesResponse>> =
        spec.getTemplates()

    companion object {

        // The only way to create an instance, since the constructor is private; each call returns
        // a new wrapper around the given spec.
        fun newInstance(spec: GenreRemoteApiSpec): DefaultGenreRemoteApi =
            DefaultGenreRemoteApi(spec)
    }
}

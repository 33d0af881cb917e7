/*
 * Implements ComicRemoteApi by forwarding each call unchanged to a Retrofit spec; the private
 * constructor leaves the companion factory as the only way to create one.
 */
package com.lorvarix.library.data.remote.comic

import com.lorvarix.library.data.remote.comic.model.ComicResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultComicRemoteApi private constructor(private val spec: ComicRemoteApiSpec) : ComicRemoteApi {

    /**
     * spec[alias, expired] calls the spec's get operator with the same arguments.
     */
    override suspend operator fun get(alias: String, expired: Boolean): DataResponse<ComicResponse> =
        spec[alias, expired]

    companion object {

        fun newInstance(spec: ComicRemoteApiSpec): DefaultComicRemoteApi =
                DefaultComicRemoteApi(spec)
    }
}

/*
 * Adapts OriginalRemoteApiSpec to OriginalRemoteApi by forwarding every get call to the spec with
 * filter, offset and limit unchanged.
 */
package com.lorvarix.library.data.remote.original

import com.lorvarix.library.data.remote.original.model.OriginalComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

internal class DefaultOriginalRemoteApi private constructor(private val spec: OriginalRemoteApiSpec) : OriginalRemoteApi {

    override suspend fun get(filter: String?, offset: Int, limit: Int): PagingServerResponse<OriginalComicResponse> =
        spec.get(filter, offset, limit)

    companion object {
        // The constructor is private, so instances are created only through this factory.
        fun newInstance(spec: OriginalRemoteApiSpec): DefaultOriginalRemoteApi = DefaultOriginalRemoteApi(spec)
    }
}

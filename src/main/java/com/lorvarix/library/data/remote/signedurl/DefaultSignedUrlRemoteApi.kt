/*
 * Implements SignedUrlRemoteApi by forwarding each call to a spec object, so callers never depend
 * on the spec type; the constructor is private, so instances come only from newInstance.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultSignedUrlRemoteApi private constructor(private val spec: SignedUrlRemoteApiSpec) : SignedUrlRemoteApi {

    companion object {
        fun newInstance(spec: SignedUrlRemoteApiSpec): DefaultSignedUrlRemoteApi {
            return DefaultSignedUrlRemoteApi(spec)
        }
    }

    override suspend fun getSignedUrlQueries(
        contentId: Long,
        episodeId: Long,
        purchased: Boolean,
        query: Long,
        firstCheckType: String
    ): DataResponse<SignedUrlQuery> {
        // The arguments go through in the same order, and nothing is checked or caught here, so
        // any failure comes from the spec call itself.
        return spec.getSignedUrlQueries(contentId, episodeId, purchased, query, firstCheckType)
    }
}

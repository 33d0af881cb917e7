/*
 * Contract for fetching signed URL query data for a content episode, returning the raw
 * DataResponse wrapper rather than unwrapped data.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import com.lorvarix.library.data.remote.response.DataResponse

interface SignedUrlRemoteApi {

    suspend fun getSignedUrlQueries(
        contentId: Long,
        episodeId: Long,
        purchased: Boolean,
        query: Long,
        firstCheckType: String
    ): DataResponse<SignedUrlQuery>
}

/*
 * Data-source contract that yields a signed URL query as a Flow of the unwrapped value, with no
 * DataResponse wrapper.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import kotlinx.coroutines.flow.Flow

interface SignedUrlRemoteDataSource {

    fun getSignedUrlQueries(
        contentId: Long,
        episodeId: Long,
        purchased: Boolean,
        query: Long,
        firstCheckType: String
    ): Flow<SignedUrlQuery>
}

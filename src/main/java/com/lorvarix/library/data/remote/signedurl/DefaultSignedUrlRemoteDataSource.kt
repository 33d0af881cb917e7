/*
 * Exposes the signed URL request as a cold Flow: each collection makes one API call on the IO
 * dispatcher, and checkResponseData turns the emitted DataResponse into the SignedUrlQuery value.
 */
package com.lorvarix.library.data.remote.signedurl

import com.lorvarix.library.data.core.signedurl.SignedUrlQuery
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultSignedUrlRemoteDataSource private constructor(private val api: SignedUrlRemoteApi) : SignedUrlRemoteDataSource {

    companion object {
        fun newInstance(api: SignedUrlRemoteApi): DefaultSignedUrlRemoteDataSource {
            return DefaultSignedUrlRemoteDataSource(api)
        }
    }

    override fun getSignedUrlQueries(
        contentId: Long,
        episodeId: Long,
        purchased: Boolean,
        query: Long,
        firstCheckType: String
    ): Flow<SignedUrlQuery> = flow {
        // flowOn moves only the code above it, so the network call runs on IO, while
        // checkResponseData comes after it and is not moved by this flowOn.
        emit(api.getSignedUrlQueries(contentId, episodeId, purchased, query, firstCheckType))
    }.flowOn(Dispatchers.IO).checkResponseData()
}

/*
 * Turns pick-banner API calls into cold flows for the rest of the app. Each method wraps one
 * suspend API call in a flow and passes it through a response checker from the remote utils before
 * anything is emitted. getPickBanners also keeps only comic entries and maps them into PickBanner
 * domain objects. Missing text becomes an empty string and missing flags become false.
 */
package com.lorvarix.library.data.remote.comic.viewer.pickbanner

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.PickBanner
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultPickBannerRemoteDataSource(private val api: PickBannerRemoteApi) : PickBannerRemoteDataSource {

    companion object {}

    override fun getPickBanners(token: AuthToken,
                                userId: Long,
                                contentType: String,
                                limit: Int): Flow<List<PickBanner>> {

        // The request runs only when the flow is collected. flowOn moves just this upstream call
        // onto the IO dispatcher; checkResponseData and map run in the collector's context.
        val response = flow { emit(api.getPickBanners(token.token, userId, contentType, limit)) }
                .flowOn(Dispatchers.IO)

        return response
                .checkResponseData()
                .map {
                    // Example: two comics and one entry of another contentType yield two
                    // PickBanner items, and artists named A and B become "A, B".
                    it
                            .filter { response -> response.contentType == "comic" }
                            .map { response ->
                                PickBanner(
                                        response.idLorvarixObject,
                                        response.alias,
                                        response.display.title ?: "",
                                        response.artists.joinToString(separator = ", ") { artist -> artist.name },
                                        response.genres.joinToString(separator = ", ") { genre -> genre.name },
                                        response.nextEpisodeName ?: "",
                                        response.subscribed ?: false,
                                        response.newContent ?: false,
                                        response.isAdult ?: false
                                )
                            }
                }
    }

    override fun removePickBanner(token: AuthToken,
                                  userId: Long,
                                  comicId: Long): Flow<Unit> {
        // Same cold pattern; checkResponse turns the BaseResponse flow into the Flow<Unit> this
        // method returns.
        val response = flow { emit(api.removePickBanner(token.token, userId, comicId)) }
                .flowOn(Dispatchers.IO)

        return response
                .checkResponse()
    }
}

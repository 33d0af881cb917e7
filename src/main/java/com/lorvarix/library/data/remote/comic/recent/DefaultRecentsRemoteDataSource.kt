/*
 * Wraps the recents remote API in cold Flows that fetch one page of a user's recent comics or
 * remove entries from that list. Each operation runs the same chain: it emits the token check,
 * maps that to the API call, passes the result through a response checker, then maps it to what
 * callers get. flowOn affects only the token step above it. The API call in the next map runs in
 * the collector's context.
 */
package com.lorvarix.library.data.remote.comic.recent

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.artist.model.ArtistResponse
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.comic.recent.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from newInstance. The class keeps no state
 * besides the API it wraps.
 */
internal class DefaultRecentsRemoteDataSource private constructor(
    private val api: RecentsRemoteApi
) : RecentsRemoteDataSource {

    /**
     * Nothing is sent until the returned Flow is collected, and each new collection repeats the
     * token check and the request. The same offset and limit go both to the API and to
     * checkResponsePagingData.
     */
    override fun getRecents(
        token: AuthToken,
        userId: Long,
        query: String?,
        filter: String?,
        sort: String?,
        offset: Int,
        limit: Int
    ) =
            // Validates the token before the request is sent
            flow { emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        val keyword = query.orEmpty().trim()
                        // A null, blank or all-whitespace query becomes null, so no keyword is sent.
                        // Otherwise the trimmed text is form-encoded as UTF-8, so " a b " is sent
                        // as "a+b".
                        val encoded = if (keyword.isEmpty()) null
                        else URLEncoder.encode(keyword, "utf-8")
                        // The value emitted by the token check is ignored here. The filter and
                        // sort values are passed through unchanged, even when they are null.
                        api.getRecents(userId, encoded, filter, sort, offset, limit)
                    }
                    .checkResponsePagingData(offset, limit)
                    .map { response ->
                        with(response) {
                            // The code, count and hasNext values are copied from the response as
                            // they are, and only data is converted item by item. The genre is the
                            // first entry of comic.genres, so an empty genres list throws
                            // NoSuchElementException. The completed flag is true only when
                            // contentsState is exactly "completed" in lowercase. The artist lists
                            // and names come from parse and are placed into the Comic fields in
                            // the order of ar, aw, ap, artistsNames, awn and apn.
                            PagingResponse(code, count, data.map { comic ->
                                comic.identities.map(ArtistResponse::toArtist).parse { ar, aw, ap, artistsNames, awn, apn ->
                                    Comic(
                                            id = comic.idLorvarixObject.toString(),
                                            alias = comic.alias,
                                            title = comic.title,
                                            artistsNames = artistsNames,
                                            genre = comic.genres.first(),
                                            badges = comic.badges.parseBadges(comic.isAdult),
                                            updatedAt = comic.updatedAt,
                                            notPublishersAndLabels = ar,
                                            publishers = aw,
                                            labels = ap,
                                            notPublisherAndLabelNames = awn,
                                            publisherAndLabelNames = apn,
                                            properties = Comic.Properties(
                                                    completed = comic.contentsState == "completed"
                                            ),
                                            episodeProperties = Comic.EpisodeProperties(
                                                    episodeViewedAtForLastViewed = comic.viewedAt
                                            )
                                    )
                                }
                            }, hasNext)
                        }
                    }

    /**
     * On success this emits the same ids passed in, not data from the server.
     */
    override fun removeRecents(token: AuthToken,
                               userId: Long,
                               ids: List<String>?): Flow<List<String>?> =
            // Validates the token before the request is sent
            flow { emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        // The ids go into the request in the order of the given list.
                        val req = RecentsRemoveRequest(ids)

                        // A null ids list goes into the request as null, and after checkResponse
                        // passes, the same null is emitted.
                        api.removeRecents(userId, req)
                    }
                    .checkResponse()
                    .map { ids }

    companion object {

        /**
         * This is the only way to create an instance, and it returns the concrete type rather than
         * the RecentsRemoteDataSource interface.
         */
        fun newInstance(api: RecentsRemoteApi): DefaultRecentsRemoteDataSource =
                DefaultRecentsRemoteDataSource(api)
    }

}

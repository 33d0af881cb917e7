/*
 * Builds the remote side of a comic rental list: paged fetching, plus removing, hiding and showing
 * rentals by id. Every method follows the same cold flow chain. It first emits the value of
 * AuthHttpErrors.throwHttpErrorForUser for the token and ignores it. Then it calls
 * RentalsRemoteApi in a map step and passes the result through a shared response check. Upstream
 * work runs on Dispatchers.IO, and nothing is sent until the flow is collected.
 */
package com.lorvarix.library.data.remote.comic.rental

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.comic.rental.model.RentalsInvisibleRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsRemoveRequest
import com.lorvarix.library.data.remote.comic.rental.model.RentalsResponse
import com.lorvarix.library.data.remote.comic.rental.model.RentalsVisibleRequest
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.net.URLEncoder

/**
 * The constructor is private, so instances come only from newInstance in the companion.
 */
internal class DefaultRentalsRemoteDataSource private constructor(private val api: RentalsRemoteApi) : RentalsRemoteDataSource {

    override fun getPaging(token: AuthToken, query: String?, preference: RentalsPreference, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {
        return flow {
            emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion))
        }.map {
            // A null or whitespace-only query becomes null, so no search term is sent. Otherwise
            // the trimmed text is form-encoded, for example "  spy x " becomes "spy+x".
            val search = query.orEmpty().trim().takeIf { it.isNotEmpty() }?.let { URLEncoder.encode(it, "utf-8") }
            // Filter.All sends no filter, and any other filter value sends "HIDDEN".
            val filter = when (preference.filter) {
                RentalsPreference.Filter.All -> null
                else -> "HIDDEN"
            }
            // Any order other than the two rental dates falls back to "TITLE".
            val order = when (preference.order) {
                RentalsPreference.Order.RentalAt -> "RENTAL_AT"
                RentalsPreference.Order.RentalExpiredAt -> "RENTAL_EXPIRED_AT"
                else -> "TITLE"
            }
            api.getPaging(search, filter, order, offset, limit)
        }.checkResponsePagingData(offset, limit).map {
            // The code, count and hasNext values are copied unchanged. Each item goes through
            // toData, so one item missing a required field throws and fails the whole page.
            PagingResponse(it.code, it.count, it.data.map { item -> item.toData() }, it.hasNext)
        }.flowOn(Dispatchers.IO)
    }

    override fun remove(token: AuthToken, ids: List<String>?): Flow<List<String>?> {
        return flow {
            emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion))
        }.map {
            api.remove(RentalsRemoveRequest(ids))
        }.checkResponse().map {
            // Returns the caller's ids, not server data. An empty list still sends a request.
            ids
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This is the same chain as remove, but it uses the invisible endpoint. A null ids list is put
     * into the request as it is and is also what gets emitted.
     */
    override fun invisible(token: AuthToken, ids: List<String>?): Flow<List<String>?> {
        return flow {
            emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion))
        }.map {
            api.invisible(RentalsInvisibleRequest(ids))
        }.checkResponse().map {
            ids
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This mirrors invisible for the visible endpoint, and it emits the caller's ids on success.
     */
    override fun visible(token: AuthToken, ids: List<String>?): Flow<List<String>?> {
        return flow {
            emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion))
        }.map {
            api.visible(RentalsVisibleRequest(ids))
        }.checkResponse().map {
            ids
        }.flowOn(Dispatchers.IO)
    }

    private fun RentalsResponse.toData(): Comic {
        // A null artists list throws IllegalStateException through error, and the comic is never
        // built.
        val artists = artists?.map { it.toArtist() } ?: error("Comic artists could not be null.")
        // parse works on the converted artists and hands six values to the lambda, in order, which
        // fills the Comic fields. The id, alias, title, first genre and updatedAt are required,
        // and a null in any of them throws. Only the first genre is kept, and completed is true
        // only when contentsState is exactly "completed".
        return artists.parse { thumb, background, badgeImages, artistsNames, screenshots, patrons ->

            Comic(
                    id = id?.toString() ?: error("Comic id could not be null."),
                    alias = alias ?: error("Comic alias could not be null."),
                    title = title ?: error("Comic title could not be null."),
                    artistsNames = artistsNames,
                    genre = genres?.firstOrNull() ?: error("Comic genre could not be null."),
                    badges = badges.parseBadges(isAdult),
                    notPublishersAndLabels = thumb,
                    publishers = background,
                    labels = badgeImages,
                    notPublisherAndLabelNames = screenshots,
                    publisherAndLabelNames = patrons,

                    properties = Comic.Properties(
                            completed = contentsState == "completed"
                    ),

                    episodeProperties = Comic.EpisodeProperties(
                            episodeViewedAtForLastViewed = viewedAt,
                            episodePublishedAtForLastPublished = lastEpisodePublishedAt
                    ),

                    rentalProperties = Comic.RentalProperties(
                            rentalExpired = isRentalExpired,
                            rentalExpiredAt = rentalExpiredAt
                    ),

                    updatedAt = updatedAt ?: error("Comic updated at could not be null.")
            )
        }
    }

    companion object {
        /**
         * This is the only way to create the data source, and it wraps the given api as it is.
         */
        fun newInstance(api: RentalsRemoteApi): DefaultRentalsRemoteDataSource {
            return DefaultRentalsRemoteDataSource(api)
        }
    }
}

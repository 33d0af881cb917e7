/*
 * Fetches one page of GenrePlus comics and converts it into domain Comic models. get builds a cold
 * flow that calls the API with the token string, the fixed GenrePlus menu value, and the
 * preference's filter and order, then passes the result through checkResponsePagingData. Each
 * comic's artists are converted and split by parse into role groups, publishers, labels and name
 * lists. toData combines those with the comic's required fields into a Comic. Missing required
 * data throws instead of being skipped, so a single bad item ends the whole page.
 */
package com.lorvarix.library.data.remote.genre.detail

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.genre.detail.model.GenrePlusComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * An implementation of the [GenrePlusRemoteDataSource] interface that uses api.
 */
class DefaultGenrePlusRemoteDataSource private constructor(
    private val api: GenrePlusRemoteApi
) : GenrePlusRemoteDataSource {

    /**
     * Nothing runs until the returned flow is collected, and each new collection sends a fresh
     * request.
     */
    override fun get(
        token: AuthToken,
        userAdult: Boolean,
        isBypass: Boolean,
        genre: String?,
        preference: GenrePlusPreference,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        // The flow emits exactly one server response. checkResponsePagingData receives the same
        // offset and limit the request used.
        val pagingFlow = flow<PagingServerResponse<GenrePlusComicResponse>> {
                emit(
                    api.get(
                        token = token.token,
                        menu = ExploreMenu.GenrePlus.value,
                        genre = genre,
                        filter = preference.filter.value.let {
                            // An empty filter value becomes null so that the state query parameter
                            // is left out rather than sent empty. A non-empty value is sent as is.
                            if (it.isEmpty())
                                null
                            else
                                it
                        },
                        order = preference.order.value,
                        offset = offset,
                        limit = limit,
                    )
                )
            }.checkResponsePagingData(
            offset = offset,
            limit = limit
        )

        // A comic with null artists throws IllegalStateException, which fails the whole page
        // instead of skipping that comic. flowOn below runs the request and this mapping in the
        // context Dispatchers.Default, while the collector keeps its own.
        return pagingFlow.map {
            // code, count and hasNext are copied from the checked response. Only data is
            // transformed, giving one Comic per response item in the same order.
            PagingResponse(
                code = it.code,
                count = it.count,
                data = it.data.map { comicResponse ->
                    checkNotNull(comicResponse.artists) { "Comic artist was not found." }
                        .map { artistResponse ->
                            artistResponse.toArtist()
                        }.parse { notPublishersAndLabels, publishers, labels, artistsNames, notPubAndLabelNames, pubAndLabelNames ->
                            comicResponse.toData(
                                artistsNames = artistsNames,
                                notPublishersAndLabels = notPublishersAndLabels,
                                publishers = publishers,
                                labels = labels,
                                notPublisherAndLabelNames = notPubAndLabelNames,
                                publisherAndLabelNames = pubAndLabelNames,
                            )
                        }
                },
                hasNext = it.hasNext
            )
        }.flowOn(Dispatchers.Default)
    }

    /**
     * notPublishersAndLabels defaults to null, but the single caller in get always passes every
     * argument, including the parse results.
     */
    private fun GenrePlusComicResponse.toData(
        artistsNames: List<String>,
        notPublishersAndLabels: List<Pair<Artist.Role, List<Artist>>>? = null,
        publishers: List<Artist>?,
        labels: List<Artist>?,
        notPublisherAndLabelNames: List<String>?,
        publisherAndLabelNames: List<String>?,
    ): Comic {
        // Checked in this order so the first missing field is the one reported
        val comicId = checkNotNull(id) { "Comic id could not be null." }
        val comicTitle = checkNotNull(title) { "Comic title could not be null." }
        val comicAlias = checkNotNull(alias) { "Comic alias could not be null." }
        // Null or empty genres raise this same error; the first genre is the comic's genre.
        val genre = checkNotNull(genres?.firstOrNull()) { "Comic genre id was not found." }
        // updatedAt is checked after id, title, alias and genre, since it is evaluated inside the
        // constructor arguments. Absent badges become an empty string. completed is true only when
        // contentsState is exactly "completed", so null or any other value gives false.
        return Comic(
            id = comicId,
            alias = comicAlias,
            title = comicTitle,
            artistsNames = artistsNames,
            genre = genre,
            badges = badges ?: "",
            updatedAt = checkNotNull(updatedAt) { "Comic update at was not found." },
            notPublishersAndLabels = notPublishersAndLabels,
            publishers = publishers,
            labels = labels,
            notPublisherAndLabelNames = notPublisherAndLabelNames,
            publisherAndLabelNames = publisherAndLabelNames,
            properties = Comic.Properties(
                completed = contentsState == "completed"
            )
        )
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        fun newInstance(api: GenrePlusRemoteApi): DefaultGenrePlusRemoteDataSource =
            DefaultGenrePlusRemoteDataSource(api)
    }
}

/*
 * Loads one page of recent comics and maps the server's paging response into
 * PagingResponse<Comic>. get first picks an endpoint from allowAdult and authority and wraps that
 * single suspend call in a cold flow. It then passes the flow through checkResponsePagingData with
 * the same offset and limit and turns each item into a Comic. Nothing is requested until the
 * returned flow is collected, and flowOn moves the request and the mapping onto Dispatchers.IO.
 */
package com.lorvarix.library.data.remote.book.recent.comic

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRecentBooksComicRemoteDataSource private constructor(
        private val api: RecentBooksComicRemoteApi
) : RecentBooksComicRemoteDataSource {

    override fun get(allowAdult: Boolean, authority: RecentBooksPreference.Authority, order: RecentBooksComicOrder, offset: Int, limit: Int): Flow<PagingResponse<Comic>> {
        // A null tab is sent when an adult-allowed user asks for every authority
        val candidate = when (allowAdult) {
            true -> when (authority) {
                RecentBooksPreference.Authority.All -> null
                else -> authority
            }
            // Without adult permission the authority argument is ignored and Kid is forced. For
            // example, allowAdult=false with any authority ends at api.get.
            false -> RecentBooksPreference.Authority.Kid
        }
        // Kid, whether forced or chosen, calls get. Every other candidate, null included, calls
        // getAdult with the authority's value as the tab. For example, allowAdult=true with All
        // gives getAdult(null, order.value, offset, limit).
        val response = when (candidate) {
            RecentBooksPreference.Authority.Kid -> flow {
                val raw = api.get(order.value, offset, limit)
                emit(raw)
            }
            else -> flow {
                val raw = api.getAdult(candidate?.value, order.value, offset, limit)
                emit(raw)
            }
        }
        // Each item must carry an id, artists, alias, title, at least one genre and updatedAt. If
        // any of these is missing, an IllegalStateException is thrown inside map, and the returned
        // flow ends with that exception instead of dropping the item.
        return response.checkResponsePagingData(offset, limit).map { pagingResponse ->
            PagingResponse(
                    code = pagingResponse.code,
                    count = pagingResponse.count,
                    data = pagingResponse.data.map { dataResponse ->
                        val comicId = dataResponse.id ?: throw IllegalStateException("Comic id could not be null.")
                        val comicArtists = dataResponse.artists?.map { artistResponse -> artistResponse.toArtist() } ?: throw IllegalStateException("Comic artist was not found.")
                        // parse hands its lambda six values built from the converted artists, and
                        // these fill the artist, publisher and label fields of Comic. Only the
                        // first genre is kept. completed is true only when contentsState is
                        // exactly "completed"; null or any other state gives false.
                        comicArtists.parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->
                            Comic(
                                    id = comicId.toString(),
                                    alias = dataResponse.alias ?: throw IllegalStateException("Comic alias could not be null."),
                                    title = dataResponse.title ?: throw IllegalStateException("Comic title could not be null."),
                                    artistsNames = artistsNames,
                                    genre = dataResponse.genres?.firstOrNull() ?: throw IllegalStateException("Comic genre id was not found."),
                                    badges = dataResponse.badges ?: "",
                                    updatedAt = dataResponse.updatedAt ?: throw IllegalStateException("Comic update at was not found."),
                                    notPublishersAndLabels = notPublishersAndLabels,
                                    publishers = publishers,
                                    labels = labels,
                                    notPublisherAndLabelNames = notPublisherAndLabelNames,
                                    publisherAndLabelNames = publisherAndLabelNames,
                                    properties = Comic.Properties(
                                            completed = dataResponse.contentsState == "completed"
                                    )
                            )
                        }
                    }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Since the constructor is private, this is how RecentBooksComicRemoteDataSourceModule builds
     * the class.
     */
    companion object {
        fun newInstance(api: RecentBooksComicRemoteApi): DefaultRecentBooksComicRemoteDataSource {
            return DefaultRecentBooksComicRemoteDataSource(api)
        }
    }
}

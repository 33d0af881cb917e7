/*
 * Turns a recent-originals request into a Flow of one page of Comic items. The adult flag and the
 * chosen authority pick one of two RecentOriginalRemoteApi calls. That call runs lazily inside a
 * cold flow. The flow then passes through the shared paging check, and each raw item is mapped
 * into a Comic, with missing required fields failing the flow. All upstream work runs on
 * Dispatchers.IO.
 */
package com.lorvarix.library.data.remote.original.recent

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from newInstance in the companion.
 */
internal class DefaultRecentOriginalRemoteDataSource private constructor(
    private val api: RecentOriginalRemoteApi
) : RecentOriginalRemoteDataSource {

    override fun get(
        allowAdult: Boolean,
        authority: RecentOriginalPreference.Authority,
        order: RecentOriginalComicPreference.Order,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        // Without adult access only the kid list is queried; "All" means no tab filter.
        val tab = if (!allowAdult)
            RecentOriginalPreference.Authority.Kid
        else when (authority) {
            RecentOriginalPreference.Authority.All -> null
            else -> authority
        }

        // Kid, whether forced by allowAdult=false or chosen by the user, goes to api.get, which
        // takes no tab. For example, allowAdult=true with All gives tab=null and calls getAdult
        // with no tab.
        val flow = if (tab === RecentOriginalPreference.Authority.Kid) flow {
            emit(api.get(order = order.value, offset = offset, limit = limit))
        } else flow {
            emit(
                api.getAdult(
                    tab = tab?.value,
                    order = order.value,
                    offset = offset,
                    limit = limit
                )
            )
        }

        // The paging check sits upstream of map, so only responses that pass it are converted.
        return flow.checkResponsePagingData(offset = offset, limit = limit)
            .map { response ->
                val data = response.data.map {
                    // Each missing required field throws IllegalStateException inside map. This
                    // fails the whole flow for the page rather than dropping the one item.
                    val id = it.id ?: throw IllegalStateException("Comic id could not be null.")
                    val artists =
                        it.artists?.map { artist -> artist.toArtist() }
                            ?: throw IllegalStateException("Comic artist was not found.")
                    // parse splits the artist list into role groups and names, and the lambda
                    // assigns each group to its Comic field in the order given.
                    artists.parse { pairs: List<Pair<Artist.Role, List<Artist>>>?,
                                     comicArtists: List<Artist>?,
                                     comicWriters: List<Artist>?,
                                     artistsNames: List<String>,
                                     tags: List<String>?,
                                     labels: List<String>? ->
                        Comic(
                            id = id.toString(),
                            alias = it.alias ?: throw IllegalStateException("Comic alias could not be null."),
                            title = it.title ?: throw IllegalStateException("Comic title could not be null."),
                            artistsNames = artistsNames,
                            genre = it.genres?.firstOrNull()
                                ?: throw IllegalStateException("Comic genre id was not found."),
                            badges = it.badges ?: "",
                            updatedAt = it.updatedAt
                                ?: throw IllegalStateException("Comic update at was not found."),
                            notPublishersAndLabels = pairs,
                            publishers = comicArtists,
                            labels = comicWriters,
                            notPublisherAndLabelNames = tags,
                            publisherAndLabelNames = labels,
                            properties = Comic.Properties(completed = it.contentsState == "completed")
                        )
                    }
                }
                // code and count pass through unchanged, and only data is replaced by the mapped
                // Comic list.
                PagingResponse(code = response.code, count = response.count, data = data)
            }
            .flowOn(Dispatchers.IO)
    }

    companion object {
        fun newInstance(api: RecentOriginalRemoteApi) = DefaultRecentOriginalRemoteDataSource(api)
    }
}

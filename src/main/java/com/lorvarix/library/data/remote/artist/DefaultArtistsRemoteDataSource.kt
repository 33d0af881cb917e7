/*
 * Turns paged artist and artist-comic responses from ArtistsRemoteApi into PagingResponse flows of
 * Artist and Comic. Each query wraps one API call in a cold flow and passes it through
 * checkResponsePagingData with the same offset and limit. It then rebuilds the PagingResponse,
 * keeping code, count and hasNext and converting only the items. Comic items go from toData
 * through parse into toComic, and a missing required field throws IllegalStateException into the
 * flow.
 */
package com.lorvarix.library.data.remote.artist

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.artist.model.ArtistComicResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Instances come only from newInstance, since the constructor is private.
 */
class DefaultArtistsRemoteDataSource private constructor(
    private val api: ArtistsRemoteApi
) : ArtistsRemoteDataSource {

    /**
     * The API call runs only when the flow is collected, and flowOn(Dispatchers.IO) moves the
     * call, check and mapping onto the IO dispatcher; role is forwarded to the API, while every
     * item is converted with Artist.Role.Writer.
     */
    override fun get(role: String, offset: Int, limit: Int): Flow<PagingResponse<Artist>> =
        flow { emit(api.get(role, offset, limit)) }
            .checkResponsePagingData(offset, limit)
            .map {
                PagingResponse(it.code, it.count, it.data.map { it.toArtist(Artist.Role.Writer) }, it.hasNext)
            }
            .flowOn(Dispatchers.IO)

    override fun getComics(artistId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow { emit(api.getComics(artistId, offset, limit)) }
            .checkResponsePagingData(offset, limit)
            .map {
                PagingResponse(it.code, it.count, it.data.map { it.toData() }, it.hasNext)
            }
            .flowOn(Dispatchers.IO)

    /**
     * A null artists list fails the whole page; otherwise the mapped artists go to parse, whose
     * grouped lists and names reach toComic unchanged.
     */
    fun ArtistComicResponse.toData() : Comic =
        (artists ?: throw IllegalStateException("Rental comic artists could not be null."))
            .map { it.toArtist() }
            .parse { notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames ->
                toComic(notPublishersAndLabels, publishers, labels, artistsNames, notPublisherAndLabelNames, publisherAndLabelNames)
            }

    companion object {
        fun newInstance(api: ArtistsRemoteApi): DefaultArtistsRemoteDataSource {
            return DefaultArtistsRemoteDataSource(api)
        }

        private fun ArtistComicResponse.toComic(
            notPublishersAndLabels: List<Pair<Artist.Role, List<Artist>>>?,
            publishers: List<Artist>?,
            labels: List<Artist>?,
            artistsNames: List<String>,
            notPublisherAndLabelNames: List<String>?,
            publisherAndLabelNames: List<String>?
        ): Comic {
            // Id, title, alias, first genre and updatedAt are required, while badges falls back to
            // an empty string and firstEpisodeName and synopsis pass through as given.
            val comicId = id ?: throw IllegalStateException("Comic id could not be null.")
            val comicTitle = title ?: throw IllegalStateException("Comic title could not be null.")
            val comicAlias = alias ?: throw IllegalStateException("Comic alias could not be null.")
            // Only the first genre is kept, so an empty genres list fails the same way as a null
            // one.
            val comicGenre = genres?.firstOrNull() ?: throw IllegalStateException("Comic genre id was not found.")
            val comicBadges = badges ?: ""
            val comicUpdatedAt = updatedAt ?: throw IllegalStateException("Comic update at was not found.")
            val comicFirstEpisodeProperties = Comic.EpisodeProperties(episodeAliasForFirst = firstEpisodeName)
            val comicProperties = Comic.Properties(synopsis = synopsis)

            return Comic(comicId, comicAlias, comicTitle, artistsNames, comicGenre, badges = comicBadges,
                    updatedAt = comicUpdatedAt, notPublishersAndLabels = notPublishersAndLabels, publishers = publishers, labels = labels,
                    notPublisherAndLabelNames = notPublisherAndLabelNames, publisherAndLabelNames = publisherAndLabelNames, properties = comicProperties, episodeProperties = comicFirstEpisodeProperties)
        }
    }
}

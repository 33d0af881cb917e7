/*
 * Loads one page of a genre's comics and turns it into a PagingResponse of Comic models. get
 * builds a cold flow that calls GenreDetailRemoteApi once per collection. It passes the response
 * through checkResponsePagingData with the same offset and limit, then converts every item with
 * toData. Because flowOn comes last, all upstream steps, including the network call, run on
 * Dispatchers.IO. If any item lacks a required field, toData throws, and the flow ends with that
 * error instead of emitting a partial page.
 */
package com.lorvarix.library.data.remote.genre.detail

import com.lorvarix.library.core.text.trimOrNull
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.genre.detail.model.GenreDetailComicResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultGenreDetailRemoteDataSource private constructor(
    private val api: GenreDetailRemoteApi
) : GenreDetailRemoteDataSource {

    override fun get(
        genreId: String,
        filter: String,
        order: String,
        offset: Int,
        limit: Int
    ) = flow<PagingServerResponse<GenreDetailComicResponse>> {
        // genreId and filter go through trimOrNull, but order is only trimmed, so order is always
        // sent as a non-null string, even when it is blank.
        emit(
            api.get(
                genreId = genreId.trimOrNull(),
                filter = filter.trimOrNull(),
                order = order.trim(),
                offset = offset,
                limit = limit
            )
        )
    }
        .checkResponsePagingData(offset = offset, limit = limit)
        .map { response ->
            PagingResponse(
                response.code,
                response.count,
                response.data.map { comic ->
                    comic.toData()
                },
                response.hasNext
            )
        }
        .flowOn(Dispatchers.IO)

    /**
     * Converts one response item into a Comic. Each checkNotNull throws IllegalStateException with
     * its message when its field is null.
     */
    internal fun GenreDetailComicResponse.toData(): Comic {

        val artists = this.artists

        checkNotNull(artists) { "Comic artists could not be null." }

        return artists.map { artist -> artist.toArtist() }.parse { comicArtists, comicKeywords, genreComics, artistsNames, genres, ratings ->

            val id = this.id

            checkNotNull(id) { "Comic id could not be null." }

            val title = this.title

            checkNotNull(title) { "Comic title could not be null." }

            val alias = this.alias

            checkNotNull(alias) { "Comic alias could not be null." }

            // Only the first listed genre is kept, so a null or empty genres list fails the check
            // below.
            val genre = this.genres?.firstOrNull()

            checkNotNull(genre) { "Comic genre id was not found." }

            // A missing badges value becomes an empty string instead of failing.
            val badge = this.badges ?: ""

            val updatedAt = this.updatedAt

            checkNotNull(updatedAt) { "Comic update at was not found." }

            // Any contentsState other than exactly "completed", including null, gives completed =
            // false.
            val comicProperties = Comic.Properties(completed = this.contentsState == "completed")

            Comic(
                id = id,
                alias = alias,
                title = title,
                artistsNames = artistsNames,
                genre = genre,
                badges = badge,
                updatedAt = updatedAt,
                notPublishersAndLabels = comicArtists,
                publishers = comicKeywords,
                labels = genreComics,
                notPublisherAndLabelNames = genres,
                publisherAndLabelNames = ratings,
                properties = comicProperties
            )
        }
    }

    companion object {
        fun newInstance(api: GenreDetailRemoteApi) = DefaultGenreDetailRemoteDataSource(api)
    }
}

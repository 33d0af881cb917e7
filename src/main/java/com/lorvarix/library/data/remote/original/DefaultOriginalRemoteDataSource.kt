/*
 * Turns pages of original comics from OriginalRemoteApi into a Flow of PagingResponse<Comic>. get
 * wraps one api call in a flow and passes it through checkResponsePagingData with the same offset
 * and limit. It then maps each OriginalComicResponse to a Comic via toData, keeping code, count
 * and hasNext, and runs all of this on Dispatchers.IO.
 */
package com.lorvarix.library.data.remote.original

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ViewCountIcon
import com.lorvarix.library.data.core.original.OriginalPreference
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.original.model.OriginalComicResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultOriginalRemoteDataSource private constructor(private val api: OriginalRemoteApi) : OriginalRemoteDataSource {

    /**
     * Required fields (artists, id, alias, title, first genre, updatedAt) throw
     * IllegalStateException when null, and an empty genres list throws too because firstOrNull
     * gives null. badges falls back to "", viewCount to 0, schedule anchor to 0 and periods to an
     * empty list.
     */
    private fun toData(response: OriginalComicResponse): Comic {
        val artists = response.artists
            ?.map { it.toArtist() }
            ?: throw IllegalStateException("Comic artists could not be null.")

        // The Comic is built inside the lambda passed to artists.parse, which supplies the six
        // grouped values, and the lambda's result is returned. completed is true only for the
        // exact, case-sensitive contentsState "completed", while schedule periods are lowercased
        // before OriginalPreference.Filter.find.
        return artists.parse { tags, authors, characters, artistNames, cautions, genres ->
            Comic(
                id = response.id?.toString() ?: throw IllegalStateException("Comic id could not be null."),
                alias = response.alias ?: throw IllegalStateException("Comic alias could not be null."),
                title = response.title ?: throw IllegalStateException("Comic title could not be null."),
                artistsNames = artistNames,
                genre = response.genres?.firstOrNull() ?: throw IllegalStateException("Comic genre could not be null."),
                badges = response.badges ?: "",
                updatedAt = response.updatedAt ?: throw IllegalStateException("Comic updated at could not be null."),
                notPublishersAndLabels = tags,
                publishers = authors,
                labels = characters,
                notPublisherAndLabelNames = cautions,
                publisherAndLabelNames = genres,
                properties = Comic.Properties(completed = response.contentsState == "completed"),
                schedule = Comic.Schedule(
                    periods = response.schedule?.periods?.map { period ->
                        OriginalPreference(OriginalPreference.Filter.find(period.lowercase()))
                    } ?: emptyList(),
                    anchor = response.schedule?.anchor ?: 0,
                ),
                viewCount = response.viewCount ?: 0L,
                viewCountIcon = ViewCountIcon.from(response.viewCountIcon)
            )
        }
    }

    /**
     * A null preference, or one with a null filter, sends a null filter. Each collection makes one
     * request. The whole page is mapped at once, so a single item that toData rejects fails the
     * entire emission for the collector.
     */
    override fun get(preference: OriginalPreference?, offset: Int, limit: Int): Flow<PagingResponse<Comic>> =
        flow {
            emit(api.get(preference?.filter?.value, offset, limit))
        }.checkResponsePagingData(offset, limit)
            .map { response ->
                PagingResponse(
                    response.code,
                    response.count,
                    response.data.map { toData(it) },
                    response.hasNext
                )
            }.flowOn(Dispatchers.IO)

    companion object {
        fun newInstance(api: OriginalRemoteApi): DefaultOriginalRemoteDataSource = DefaultOriginalRemoteDataSource(api)
    }
}

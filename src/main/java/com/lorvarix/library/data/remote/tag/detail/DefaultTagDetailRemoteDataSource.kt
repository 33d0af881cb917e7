/*
 * Loads one page of comics for a tag query and turns it into domain Comic objects. Blank filters
 * become null through toNull before the call. The response goes through checkResponsePagingData
 * with the same offset and limit. Each item is then mapped by toData, while code, count and
 * hasNext are kept as received.
 */
package com.lorvarix.library.data.remote.tag.detail

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.tag.detail.model.TagDetailResponse
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultTagDetailRemoteDataSource private constructor(
    private val api: TagDetailRemoteApi
) : TagDetailRemoteDataSource {

    override fun get(
        tagLabels: String,
        filter: String?,
        order: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        // The request runs only when the flow is collected, and flowOn moves the call, the check
        // and the mapping onto Dispatchers.IO. An exception from toData for any single item ends
        // the flow with that error, so one malformed comic fails the whole page.
        return flow { emit(api.get(tagLabels, filter.toNull(), order, offset, limit)) }
            .checkResponsePagingData(offset, limit)
            .map { response ->
                PagingResponse(
                    response.code,
                    response.count,
                    response.data.map { it.toData() },
                    response.hasNext
                )
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Throws IllegalStateException when artists, id, alias, title, updatedAt or a first genre is
     * missing, while badges falls back to an empty string. The six values from parse are assigned
     * by position; for example, the second goes to publishers and the third to labels. completed
     * is true only for the exact string "completed".
     */
    fun TagDetailResponse.toData(): Comic {
        val artistResponses = artists ?: throw IllegalStateException("Comic artists could not be null.")
        return artistResponses.map { it.toArtist() }
            .parse { artistList, writerList, painterList, artistsNames, originalWriterList, publisherList ->
                Comic(
                    id = id?.toString() ?: throw IllegalStateException("Comic id could not be null."),
                    alias = alias ?: throw IllegalStateException("Comic alias could not be null."),
                    title = title ?: throw IllegalStateException("Comic title could not be null."),
                    artistsNames = artistsNames,
                    genre = genres?.firstOrNull() ?: throw IllegalStateException("Comic genre could not be null."),
                    badges = badges ?: "",
                    updatedAt = updatedAt ?: throw IllegalStateException("Comic updated at could not be null."),
                    notPublishersAndLabels = artistList,
                    publishers = writerList,
                    labels = painterList,
                    notPublisherAndLabelNames = originalWriterList,
                    publisherAndLabelNames = publisherList,
                    properties = Comic.Properties(
                        completed = contentsState == "completed"
                    ),
                    episodeProperties = Comic.EpisodeProperties(
                        episodesSizeForFree = freedEpisodeSize
                    )
                )
            }
    }

    /**
     * Null, empty or whitespace-only input such as "  " becomes null, which Retrofit leaves out of
     * the query instead of sending it.
     */
    private fun String?.toNull(): String? {
        return if (isNullOrBlank()) null else this
    }

    companion object {
        fun newInstance(api: TagDetailRemoteApi): DefaultTagDetailRemoteDataSource {
            return DefaultTagDetailRemoteDataSource(api)
        }
    }
}

/*
 * Turns the explore-detail API's server responses into domain models, using flows. Each method
 * wraps one api call in a cold flow that emits once, runs it through the shared response check
 * helpers, maps the payload and moves the upstream work to Dispatchers.IO. Tag strings become Tag
 * objects. Paged comic responses are rebuilt as a PagingResponse that keeps code, count and
 * hasNext, with each item converted by toData.
 */
package com.lorvarix.library.data.remote.explore.detail

import com.lorvarix.library.core.text.trimOrNull
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.explore.detail.model.ExploreComicResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from newInstance.
 */
internal class DefaultExploreDetailRemoteDataSource private constructor(
    private val api: ExploreDetailRemoteApi
) : ExploreDetailRemoteDataSource {

    companion object {

        fun newInstance(api: ExploreDetailRemoteApi): DefaultExploreDetailRemoteDataSource =
            DefaultExploreDetailRemoteDataSource(api)
    }

    /**
     * Throws IllegalStateException when artists, id, title, alias, updatedAt or a first genre is
     * missing, and the error reaches the collector of get. The mapped artists go through parse,
     * and its lambda values fill the Comic fields as assigned here. For example, genres ["action",
     * "drama"] gives genre "action", while an empty or null list fails. A null badges value
     * becomes an empty string. completed is true only when contentsState is exactly "completed".
     */
    private fun ExploreComicResponse.toData(): Comic =
        (checkNotNull(artists) { "Comic artists could not be null." }.map { it.toArtist() }).parse { censored, cps, isLorvarixOriginals, artistsNames, lorvarixOriginalsThumbnail, restriction ->
            Comic(
                id = checkNotNull(id) { "Comic id could not be null." },
                title = checkNotNull(title) { "Comic title could not be null." },
                alias = checkNotNull(alias) { "Comic alias could not be null." },
                artistsNames = artistsNames,
                genre = checkNotNull(genres?.firstOrNull()) { "Comic genre id was not found." },
                badges = badges ?: "",
                updatedAt = checkNotNull(updatedAt) { "Comic update at was not found." },
                notPublishersAndLabels = censored,
                publishers = cps,
                labels = isLorvarixOriginals,
                notPublisherAndLabelNames = lorvarixOriginalsThumbnail,
                publisherAndLabelNames = restriction,
                properties = Comic.Properties(
                    completed = contentsState == "completed"
                )
            )
        }

    /**
     * The api call runs again on every collection, and flowOn puts it on the IO dispatcher.
     */
    override fun getTags(menu: String): Flow<List<Tag>> = flow { emit(api.getTags(menu)) }.checkResponseData().map { tags ->
        tags.map { Tag(it) }
    }.flowOn(Dispatchers.IO)

    override fun get(
        menu: String,
        tagId: String,
        filter: String,
        order: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> =
            flow { emit(api.get(menu, tagId.trimOrNull(), filter.trimOrNull(), order.trim(), offset, limit)) }.checkResponsePagingData(offset, limit).map { response ->
                PagingResponse(response.code, response.count, response.data.map { it.toData() }, response.hasNext)
            }.flowOn(Dispatchers.IO)
}

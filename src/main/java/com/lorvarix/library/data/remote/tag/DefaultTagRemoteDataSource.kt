package com.lorvarix.library.data.remote.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.TaggedComic
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.model.PagingServerResponse
import com.lorvarix.library.data.remote.utils.checkResponseData as mapData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData as toPagingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultTagRemoteDataSource(private val api: TagRemoteApi) : TagRemoteDataSource {
    companion object {}

    /**
     * Maps the menu through d() to the "menu" query value, then turns each raw tag string into a
     * Tag.
     */
    override fun getTags(token: AuthToken, menu: ExploreMenu): Flow<List<Tag>> {
        return flow {
            emit(api.getTags(token.token, menu.value))
        }.flowOn(Dispatchers.IO).mapData().map {
            // Each tag gets a display form prefixed with '#', e.g. "drama" becomes Tag("drama",
            // "#drama").
            it.map { tag ->
                Tag(tag, "#$tag")
            }
        }
    }

    override fun getTaggedComics(token: AuthToken,
                                 filter: String,
                                 order: String,
                                 tags: String,
                                 offset: Int,
                                 limit: Int): Flow<PagingResponse<TaggedComic>> {
        // A failure while building the request flow is rethrown when the flow is collected.
        val comicsFlow = try {
            flow<PagingServerResponse<TaggedComic>> {
                // This request runs on Dispatchers.IO because of the flowOn applied to this flow
                // below.
                emit(api.getTaggedComics(token.token, filter, order, tags, offset, limit))
            }
        } catch (e: Throwable) {
            flow {
                emit("")
            }.map { throw e }
        }
        // flowOn affects only the upstream request, so the mapping below runs in the collector's
        // context.
        // The api's page (nullable fields) goes through the shared paging check; a missing code
        // counts as a failed one.
        return comicsFlow.flowOn(Dispatchers.IO).map {
            com.lorvarix.library.data.remote.response.PagingServerResponse(it.code ?: -1, "", it.data, hasNext = it.hasNext, count = it.count)
        }.toPagingResponse(offset, limit).map { pagingResponse ->
            val comics = pagingResponse.data.map {
                // Only the listed fields are carried into the result.
                TaggedComic(
                        id = it.id,
                        alias = it.alias,
                        title = it.title,
                        artists = it.artists,
                        genres = it.genres,
                        badges = it.badges,
                        freedEpisodeSize = it.freedEpisodeSize,
                        contentsState = it.contentsState,
                        currentRank = it.currentRank,
                        updatedAt = it.updatedAt
                )
            }
            // Code, count and hasNext pass through unchanged; only the item list is rebuilt.
            PagingResponse(pagingResponse.code, pagingResponse.count, comics, pagingResponse.hasNext)
        }
    }
}

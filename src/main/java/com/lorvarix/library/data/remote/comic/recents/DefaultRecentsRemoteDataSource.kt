/*
 * Fetches a user's recently viewed comics from RecentsRemoteApi and removes entries from that
 * list, exposing both as cold Flows. Each call first emits the result of
 * HttpError.throwHttpErrorForUser for the token, and only then makes the API request inside
 * transform. Recents results pass through paged and are mapped into pages of Comic, while removal
 * emits the comics that were passed in.
 */
package com.lorvarix.library.data.remote.comic.recents

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsInventoryComic
import com.lorvarix.library.data.remote.comic.recents.model.RecentsRemoveRequest
import com.lorvarix.library.data.remote.model.PagingServerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import paging.paged

class DefaultRecentsRemoteDataSource private constructor(
    private val api: RecentsRemoteApi
) : RecentsRemoteDataSource {

    companion object {
        fun create(api: RecentsRemoteApi): DefaultRecentsRemoteDataSource = DefaultRecentsRemoteDataSource(api)
    }

    override fun getRecents(
        token: AuthToken,
        userId: Long,
        filter: String,
        sort: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return flow {
            // The emitted Boolean only triggers the request, and transform ignores its value.
            // flowOn(Dispatchers.IO) affects only this upstream builder, so the operators below
            // run in the collector's context.
            emit(HttpError.throwHttpErrorForUser(token.isClient))
        }
            .flowOn(Dispatchers.IO)
            .transform<Boolean, PagingServerResponse<RecentsInventoryComic>> {
                emit(api.getRecents(token.token, userId, filter, sort, offset, limit))
            }
            .paged(offset, limit)
            .map { response ->
                val result = response.data.map {
                    // Adult titles get an "a" badge suffix when it is missing
                    val badge = if (it.isAdult && !it.badges.endsWith("a", true)) {
                        // Because the suffix check ignores case, "NA" stays as it is, while "n"
                        // becomes "na".
                        it.badges + "a"
                    } else {
                        it.badges
                    }
                    // The server object id becomes a string id, and isFinished is true only for
                    // the exact state "completed".
                    Comic(
                        id = "${it.idLorvarixObject}",
                        alias = it.alias,
                        title = it.title,
                        author = it.identities.map { author -> author.alias },
                        genres = it.genres.joinToString(),
                        badges = badge,
                        isFinished = it.contentsState == "completed",
                        lastInteractionAt = it.viewedAt.toLong(),
                        updatedAt = it.updatedAt
                    )
                }
                // Code, count and hasNext are copied from the paged response, and only the data
                // list is replaced.
                PagingResponse(response.code, response.count, result, response.hasNext)
            }
    }

    override fun removeRecents(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>> {
        return flow {
            emit(HttpError.throwHttpErrorForUser(token.isClient))
        }
            .flowOn(Dispatchers.IO)
            .transform<Boolean, BaseResponse> {
                val request = RecentsRemoveRequest(
                    requests = comics.map { comic -> comic.id }
                )
                // The response body is not used, and the flow then emits the caller's comics list
                // unchanged.
                emit(api.removeRecents(token.token, userId, request))
            }
            .map { comics }
    }
}

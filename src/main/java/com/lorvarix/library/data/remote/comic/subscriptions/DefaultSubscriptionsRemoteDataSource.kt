/*
 * Wraps a subscriptions remote API in cold Flows, checking responses through shared helpers
 * imported under alias names. Every method except getSubscription first calls
 * HttpError.throwHttpErrorForUser with the token's isClient flag before any API request.
 * getSubscriptions turns each paged item into a Comic, while removeSubscriptions and
 * setSubscription reduce their responses to success signals. The constructor is private, so
 * instances come only from the companion invoke.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicNotification
import com.lorvarix.library.data.remote.comic.subscriptions.model.SubscriptionsRemoveRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.remote.utils.checkResponseData as mapToData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData as mapToPagingResponse
import com.lorvarix.library.data.remote.utils.checkResponse as mapToUnit
class DefaultSubscriptionsRemoteDataSource private constructor(
    private val api: SubscriptionsRemoteApi
) : SubscriptionsRemoteDataSource {

    override fun getSubscriptions(
        token: AuthToken,
        userId: Long,
        filter: String?,
        sort: String?,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>> {
        return flow { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
            .flowOn(Dispatchers.IO)
            .map { api.getSubscriptions(token.token, userId, filter, sort, offset, limit) }
            .mapToPagingResponse(offset, limit)
            .map { response ->
                PagingResponse(
                    response.statusCode,
                    response.count,
                    response.items.map {
                        Comic(
                            id = it.idLorvarixObject.toString(),
                            alias = it.alias,
                            title = it.title,
                            authors = it.identities.map { author -> author.name },
                            genres = it.genres.joinToString(),
                            // Adult comics get the "a" badge when it is missing
                            badges = if (it.isAdult && !it.badges.contains("a", true)) {
                                "${it.badges}a"
                            } else {
                                it.badges
                            },
                            isEnd = it.contentsState == "completed",
                            subscription = it.isNotification,
                            lastPublishedDate = it.lastEpisodePublishedAt,
                            updatedAt = it.updatedAt
                        )
                    },
                    response.hasNext
                )
            }
    }

    override fun getSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String
    ): Flow<PersonalContent> {
        // This method makes no user-type check. mapToData pulls the PersonalContent out of the
        // checked response.
        return flow { emit(api.getSubscription(token.token, userId, comicId)) }
            .flowOn(Dispatchers.IO)
            .mapToData()
    }

    override fun removeSubscriptions(token: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>> {
        return flow { emit(HttpError.throwHttpErrorForUser(token.isClient)) }
            .flowOn(Dispatchers.IO)
            .map {
                api.removeSubscriptions(
                    token.token,
                    userId,
                    SubscriptionsRemoveRequest(comics.map { it.id })
                )
            }
            .mapToUnit()
            .map { comics }
    }

    override fun setSubscription(
        token: AuthToken,
        userId: Long,
        comicId: String,
        subscription: Boolean
    ): Flow<Unit> {
        return flow {
            // This check and the API call below both run inside the flow block upstream of flowOn,
            // so both run on Dispatchers.IO.
            HttpError.throwHttpErrorForUser(token.isClient)
            emit(
                when (subscription) {
                    true -> api.setSubscription(token.token, userId, comicId, ComicNotification(true))
                    // Unsubscribing uses a separate remove endpoint instead of sending
                    // ComicNotification(false).
                    false -> api.removeSubscription(token.token, userId, comicId)
                }
            )
        }
            .flowOn(Dispatchers.IO)
            .mapToUnit()
    }

    companion object {
        /**
         * Lets callers write DefaultSubscriptionsRemoteDataSource(api) even though the constructor
         * is private.
         */
        operator fun invoke(api: SubscriptionsRemoteApi): DefaultSubscriptionsRemoteDataSource =
            DefaultSubscriptionsRemoteDataSource(api)
    }
}

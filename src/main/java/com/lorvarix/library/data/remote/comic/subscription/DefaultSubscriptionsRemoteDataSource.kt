/*
 * Fetches, converts and changes a user's comic subscriptions through SubscriptionsRemoteApi, and
 * each operation returns a cold Flow that does nothing until it is collected. Calls that take a
 * token start with a flow that emits the result of throwHttpErrorForUser, and the next step
 * ignores that value. The API call then runs, a checkResponse helper checks its response, and the
 * result is mapped to domain values. Both reads turn response items into Comic objects and throw
 * IllegalStateException when the title, id, alias, identities, a genre or updatedAt is missing.
 */
package com.lorvarix.library.data.remote.comic.subscription

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.comic.subscription.model.ComicNotificationRequest
import com.lorvarix.library.data.remote.comic.subscription.model.SubscriptionsRemoveRequest
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.net.URLEncoder

/**
 * The constructor is private, so instances come only from newInstance. The api is the only state
 * the class holds.
 */
class DefaultSubscriptionsRemoteDataSource private constructor(
        private val api: SubscriptionsRemoteApi
) : SubscriptionsRemoteDataSource {

    /**
     * Emits one PagingResponse page of the user's subscriptions. offset and limit go both to the
     * API and to checkResponsePagingData, and each item is turned into a Comic.
     */
    override fun getSubscriptions(token: AuthToken, userId: Long, query: String?, filter: String,
                                  sort: String, offset: Int, limit: Int) =
            flow { emit(throwHttpErrorForUser(token, HttpError.Companion)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        // A null or empty query is sent as no query at all
                        val q = query?.trim()?.takeIf(String::isNotEmpty)?.let {
                            // The query is trimmed before it is form-encoded, so "  one piece " is
                            // sent as one+piece. A query of "   " trims to empty and becomes null.
                            URLEncoder.encode(it, "utf-8")
                        }
                        // flowOn sits directly after the source, so only the upstream emit moves
                        // to IO. This map and every operator below it run in the collector's
                        // context.
                        api.getSubscriptions(userId, q, filter, sort, offset, limit)
                    }
                    .checkResponsePagingData(offset, limit)
                    .map { response ->
                        val comics = response.data.map {
                            // A missing field in any item throws, which fails the whole page
                            // instead of skipping that one item.
                            val title = it.title
                                    ?: error("Comic title could not be null.")
                            val title_ = title
                            // The id is whatever idLorvarixObject holds, converted to text with
                            // toString.
                            val id = it.idLorvarixObject?.toString()
                                    ?: error("$title_ Comic id could not be null.")
                            val alias = it.alias
                                    ?: error("$title_ Comic id could not be null.")
                            // A null identities list throws, but an empty list passes and is
                            // handed to parse.
                            val artists = it.identities?.map { i -> i.toArtist() }
                                    ?: error("$title_ Comic artists name could not be null.")
                            // Only the first genre is kept. An empty list fails the same way as
                            // null, because firstOrNull returns null for it.
                            val genre = it.genres?.firstOrNull()
                                    ?: error("$title_ Comic genres could not be null.")
                            val updatedAt = it.updatedAt
                                    ?: error("$title_ Comic updatedAt could not be null.")
                            // parse passes its six values by position, so the order of the lambda
                            // parameters decides which Comic field gets each value. completed is
                            // true only for the exact string "completed". thumbnail is true when
                            // hasImage is true or null, and false only when hasImage is false.
                            artists.parse { cover, wideCover, painting, artistsNames, thumbnail, preview ->
                                Comic(
                                        id = id,
                                        alias = alias,
                                        title = title_,
                                        artistsNames = artistsNames,
                                        genre = genre,
                                        badges = it.badges.parseBadges(it.isAdult),
                                        updatedAt = updatedAt,
                                        notPublishersAndLabels = cover,
                                        publishers = wideCover,
                                        labels = painting,
                                        notPublisherAndLabelNames = thumbnail,
                                        publisherAndLabelNames = preview,
                                        properties = Comic.Properties(
                                                completed = it.contentsState == "completed",
                                                thumbnail = it.hasImage != false,
                                                publishedAt = it.newPublishedAt
                                        ),
                                        episodeProperties = Comic.EpisodeProperties(
                                                episodePublishedAtForLastPublished = it.lastEpisodePublishedAt
                                        ),
                                        notification = it.notification
                                )
                            }
                        }
                        // code, count and hasNext are copied from the response unchanged. Only
                        // data is replaced by the converted comics.
                        PagingResponse(code = response.code,
                                count = response.count,
                                data = comics,
                                hasNext = response.hasNext)
                    }

    /**
     * Reads one subscription with no token and without the user check that the other calls begin
     * with. Each value that checkResponseData passes on is converted in the same way as a list
     * item.
     */
    override fun getSubscription(userId: Long, comicId: String) =
            flow { emit(api.getSubscription(userId, comicId)) }
                    .flowOn(Dispatchers.IO)
                    .checkResponseData()
                    .map {
                        val title = it.title
                                ?: error("Comic title could not be null.")
                        val title_ = title
                        val id = it.idLorvarixObject?.toString()
                                ?: error("$title_ Comic id could not be null.")
                        val alias_ = it.alias
                                ?: error("$title_ Comic id could not be null.")
                        val artists = it.identities?.map { i -> i.toArtist() }
                                ?: error("$title_ Comic artists name could not be null.")
                        val genre = it.genres?.firstOrNull()
                                ?: error("$title_ Comic genres could not be null.")
                        val updatedAt = it.updatedAt
                                ?: error("$title_ Comic updatedAt could not be null.")
                        // Unlike the list conversion, Properties gets only completed here, so
                        // thumbnail and publishedAt take the defaults that Comic.Properties
                        // declares.
                        artists.parse { cover, wideCover, painting, artistsNames, thumbnail, preview ->
                            Comic(
                                    id = id,
                                    alias = alias_,
                                    title = title_,
                                    artistsNames = artistsNames,
                                    genre = genre,
                                    badges = it.badges.parseBadges(it.isAdult),
                                    updatedAt = updatedAt,
                                    notPublishersAndLabels = cover,
                                    publishers = wideCover,
                                    labels = painting,
                                    notPublisherAndLabelNames = thumbnail,
                                    publisherAndLabelNames = preview,
                                    properties = Comic.Properties(
                                            completed = it.contentsState == "completed"
                                    ),
                                    episodeProperties = Comic.EpisodeProperties(
                                            episodePublishedAtForLastPublished = it.lastEpisodePublishedAt
                                    ),
                                    notification = it.notification
                            )
                        }
                    }

    /**
     * Removes several subscriptions in one request. Once checkResponse accepts the response, the
     * flow emits the same comics list it was given, and nothing from the response body.
     */
    override fun removeSubscriptions(token: AuthToken, userId: Long, comics: List<Comic>) =
            flow { emit(throwHttpErrorForUser(token, HttpError.Companion)) }
                    .flowOn(Dispatchers.IO)
                    .map {
                        // Only the ids are sent. An empty comics list still sends a request,
                        // carrying an empty id list.
                        val request = SubscriptionsRemoveRequest(comics.map(Comic::id))
                        api.removeSubscriptions(userId, request)
                    }
                    .checkResponse()
                    .map { comics }

    /**
     * flowOn comes last here, so the user check, the API call and checkResponse all run on IO.
     */
    override fun setSubscription(token: AuthToken, userId: Long, comicId: String, subscription: Boolean) =
            flow { emit(throwHttpErrorForUser(token, HttpError.Companion)) }
                    .map {
                        // true subscribes by posting a ComicNotificationRequest that carries true.
                        // false calls the separate remove endpoint, which takes no body. In both
                        // cases the flow emits the requested subscription value after
                        // checkResponse.
                        if (subscription) {
                            val request = ComicNotificationRequest(true)
                            api.setSubscription(userId, comicId, request)
                        } else {
                            api.removeSubscription(userId, comicId)
                        }
                    }
                    .checkResponse()
                    .map { subscription }
                    .flowOn(Dispatchers.IO)

    /**
     * Turns notifications on or off for one comic and emits the requested flag once checkResponse
     * passes. As in setSubscription, the whole chain runs on IO.
     */
    override fun setNotification(token: AuthToken, userId: Long, comicId: String, notification: Boolean) =
            flow { emit(throwHttpErrorForUser(token, HttpError.Companion)) }
                    .map {
                        // The flag is sent exactly as given, so false is sent to turn
                        // notifications off and does not remove the subscription.
                        val request = ComicNotificationRequest(notification)
                        api.setNotificationForSubscriptions(userId, comicId, request)
                    }
                    .checkResponse()
                    .map { notification }
                    .flowOn(Dispatchers.IO)

    companion object {

        // Builds an instance around the given api.
        fun newInstance(api: SubscriptionsRemoteApi) = DefaultSubscriptionsRemoteDataSource(api)
    }
}

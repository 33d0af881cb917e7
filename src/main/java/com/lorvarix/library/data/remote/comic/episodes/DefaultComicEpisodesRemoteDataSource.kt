/*
 * Turns comic and episode responses from a remote API into domain models, and sends like and
 * dislike choices back. Each public method builds a cold flow that emits one API response and
 * passes it through the shared response checks. It then maps the response on Dispatchers.IO, and
 * the flow ends with an exception when a required field is missing. get yields the comic, its
 * related comics and its episodes sorted by sequence; getForUser yields the per-user subscription,
 * rental, wait-for-free and episode-state data. A "like" or "dislike" string sent by setLike reads
 * back in getForUser as true or false, and "none" reads back as null.
 */
package com.lorvarix.library.data.remote.comic.episodes

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.ViewCountIcon
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser
import com.lorvarix.library.data.remote.coin.AuthHttpErrors.throwHttpErrorForUser
import com.lorvarix.library.data.remote.comic.episodes.model.ComicEpisodesResponse
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.comic.parseBadges
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private, so instances come only from newInstance in the companion object.
 */
internal class DefaultComicEpisodesRemoteDataSource private constructor(
    private val api: ComicEpisodesRemoteApi
) : ComicEpisodesRemoteDataSource {

    /**
     * Each collection of the returned flow makes a new request. The request, the checks and the
     * mapping all run on Dispatchers.IO because flowOn sits at the end of the chain.
     */
    override fun get(alias: String, comicReferer: ComicReferer): Flow<ComicEpisodes> {
        return flow {
            // This when is exhaustive, so adding a ComicReferer value will not compile until it is
            // given a mature flag. Only the library (Collections, LibraryPurchase) and Viewer request
            // mature content.
            val mature = when (comicReferer) {
                ComicReferer.Collections,
                ComicReferer.LibraryPurchase,
                ComicReferer.Viewer -> true

                ComicReferer.Episodes,
                ComicReferer.SelectedItem,
                ComicReferer.SelectedDownloadItem,
                ComicReferer.GenreDetail,
                ComicReferer.Home,
                ComicReferer.Search,
                ComicReferer.Push,
                ComicReferer.Recommendation,
                ComicReferer.Purchase,
                ComicReferer.Default,
                ComicReferer.Free,
                ComicReferer.Inventory,
                ComicReferer.ShortLink,
                ComicReferer.Today -> false
            }
            // The flow emits exactly one value, the raw API response. Any exception from the call
            // ends the flow before checkResponseData sees anything.
            emit(api.get(alias, mature))
        }.checkResponseData()
            .map { response ->
                if (response.content?.rating?.toIntOrNull() == 99) {
                    // Throwing inside map ends the flow with HttpError.Gone instead of data. The
                    // check comes before toData, so such a response is never mapped. A rating that
                    // is missing or not an integer passes through, because toIntOrNull then yields
                    // null.
                    throw HttpError.Gone("Rating 99 content is no longer available.")
                }
                response.toData()
            }.flowOn(Dispatchers.IO)
    }

    /**
     * Every checkNotNull here throws IllegalStateException with the given message. Because toData
     * runs inside the flow's map, that exception ends the collector's flow instead of producing a
     * partial ComicEpisodes.
     */
    private fun ComicEpisodesResponse.toData(): ComicEpisodes {
        // The content object and its artists list are both required. Either one being null fails
        // the whole mapping with the same message.
        val contents = checkNotNull(content) {
            "Comic artist was not found."
        }
        val artists = checkNotNull(contents.artists) {
            "Comic artist was not found."
        }
        // The lambda given to parse receives six values that are stored under differently named
        // Comic fields; for example, finalFranchises goes to publishers and finalStars goes to
        // labels. The same pattern is repeated for each related comic placed in ixvaFen, and a
        // null related list leaves ixvaFen null. The first genre is required as genre, so genreId,
        // read from the same element, is never null once construction succeeds.
        val comic = artists.map { it.toArtist() }.parse { finalStories, finalFranchises, finalStars, artistsNames, finalPublishers, finalRelatedComics ->
                Comic(
                    id = checkNotNull(contents.id) {
                        "Comic id could not be null."
                    }.toString(),
                    title = checkNotNull(contents.display?.title) {
                        "Comic title could not be null."
                    },
                    alias = checkNotNull(contents.alias) {
                        "Comic alias could not be null."
                    },
                    artistsNames = artistsNames,
                    genre = checkNotNull(contents.genres?.firstOrNull()) {
                        "Comic genre id was not found."
                    },
                    genreId = contents.genres?.firstOrNull(),
                    isRevised = contents.properties?.isRevised,
                    badges = contents.badge.parseBadges(contents.isAdult),
                    updatedAt = checkNotNull(contents.updatedAt) {
                        "Comic update at was not found."
                    },
                    notPublishersAndLabels = finalStories,
                    publishers = finalFranchises,
                    labels = finalStars,
                    notPublisherAndLabelNames = finalPublishers,
                    publisherAndLabelNames = finalRelatedComics,
                    ixvaFen = contents.related?.map { relatedResponse ->
                        checkNotNull(relatedResponse.artists) {
                                "Artist's comic artist was not found."
                            }.map { it.toArtist() }.parse { relatedStories, relatedFranchises, relatedStars, relatedArtistsNames, relatedPublishers, relatedRelatedComics ->
                                Comic(
                                    id = checkNotNull(relatedResponse.id) {
                                        "Comic id could not be null."
                                    }.toString(),
                                    alias = checkNotNull(relatedResponse.alias) {
                                        "Comic alias could not be null."
                                    },
                                    title = checkNotNull(relatedResponse.title) {
                                        "Comic title could not be null."
                                    },
                                    artistsNames = relatedArtistsNames,
                                    genre = checkNotNull(relatedResponse.genres?.firstOrNull()?.name) {
                                        "Comic genre was not found."
                                    },
                                    badges = relatedResponse.badge.orEmpty(),
                                    updatedAt = checkNotNull(relatedResponse.updatedAt) {
                                        "Comic update at was not found."
                                    },
                                    notPublishersAndLabels = relatedStories,
                                    publishers = relatedFranchises,
                                    labels = relatedStars,
                                    notPublisherAndLabelNames = relatedPublishers,
                                    publisherAndLabelNames = relatedRelatedComics
                                )
                            }
                    },
                    tags = contents.properties?.tags,
                    properties = Comic.Properties(
                        rating = try {
                            // The rating is matched after trimming and lowercasing, so "R" and " r
                            // " both become 18. Any other value is parsed as an integer without
                            // trimming.
                            if (contents.rating?.trim()?.lowercase() == "r") {
                                18
                            } else {
                                // A null rating gives null here. A value such as "15" becomes 15,
                                // while " 15" or "abc" throws inside toInt and is turned into null
                                // by the catch below.
                                contents.rating?.toInt()
                            }
                        } catch (ignore: Throwable) {
                            // Any Throwable from the rating parse is swallowed, so a bad rating
                            // never fails the comic mapping. The rating is simply left unset.
                            null
                        },
                        schedule = contents.display?.schedule,
                        notice = contents.display?.notice,
                        comment = contents.display?.editorComment,
                        synopsis = contents.display?.synopsis,
                        copyright = contents.metadata?.copyright,
                        uci = contents.uci,
                        epub = contents.metadata?.fromEpub,
                        cuttoon = contents.metadata?.isCuttoon,
                        expired = contents.properties?.expired ?: false,
                        notForSale = contents.properties?.notForSale ?: false,
                        publishedAt = contents.publishedAt
                    ),
                    episodeProperties = Comic.EpisodeProperties(
                        episodePublishedAtForLastPublished = contents.lastEpisodePublishedAt,
                        episodesSizeForFree = contents.freedEpisodeSize
                    ),
                    commentEnabled = contents.properties?.commentAllowed,
                    viewCount = contents.properties?.viewCount ?: 0,
                    viewCountIcon = ViewCountIcon.from(contents.properties?.viewCountIcon),
                    subscriptions = contents.properties?.subscriptions ?: 0
                )
            }
        // Episodes are ordered by seq, and sortedBy keeps the input order for equal values. A
        // single episode with a null seq throws here and fails the whole result. A null episodes
        // list becomes an empty list through orEmpty at the end.
        val episodes = episodes?.sortedBy {
            checkNotNull(it.seq) { "Episode sequence could not be null." }
        }?.map { episodesResponse ->
            val id = checkNotNull(episodesResponse.id) {
                "Episode id could not be null."
            }
            // The episode name is required and is stored as the Episode alias, not as its title.
            val name = checkNotNull(episodesResponse.name) {
                "Episode name could not be null."
            }
            // The display type is not checked for null; the raw value is passed to
            // Episode.Type.find as it is.
            val displayType = Episode.Type.find(episodesResponse.display?.type)
            // Title and display name are both required. The display name becomes the Episode
            // description.
            val displayTitle = checkNotNull(episodesResponse
                .display?.title) {
                "Episode title could not be null."
            }
            val displayName = checkNotNull(episodesResponse
                .display?.displayName) {
                "Episode display name could not be null."
            }
            // A missing artist comment becomes an empty string rather than null.
            val displayArtistComment = episodesResponse.display?.artistComment.orEmpty()
            // Negative or missing coin counts become 0. For example, -5 gives 0, null gives 0, and
            // 3 stays 3.
            val coin = episodesResponse.coin?.toInt()?.let { if (it > 0) it else 0 } ?: 0
            val updatedAt = checkNotNull(episodesResponse.updatedAt) {
                "Episode update at could not be null."
            }
            val badge = episodesResponse.badge
            val sequence = episodesResponse.seq
            // This is true unless direction is exactly "rtl", so a missing direction or "RTL" in
            // another case counts as left-to-right. The value is stored in leftToRight.
            val rtl = episodesResponse.properties?.direction != "rtl"
            val expired = episodesResponse.properties?.expired
            val notForSale = episodesResponse.properties?.notForSale
            // Zero or negative timestamps become null, so 0 means "not set" rather than the epoch.
            // The same rule applies to publishedAt, while openedAt is passed through unchanged.
            val freedAt = episodesResponse.freedAt?.toLong()?.takeIf { it > 0 }
            val openedAt = episodesResponse.openedAt
            val publishedAt = episodesResponse.publishedAt?.toLong()?.takeIf { it > 0 }
            Episode(
                id = id,
                alias = name,
                type = displayType,
                title = displayTitle,
                description = displayName,
                writerComment = displayArtistComment,
                coin = coin,
                updatedAt = updatedAt,
                properties = Episode.Properties(
                    badges = badge,
                    sequence = sequence,
                    leftToRight = rtl,
                    expired = expired,
                    notForSale = notForSale,
                    freedAt = freedAt,
                    openedAt = openedAt,
                    publishedAt = publishedAt
                )
            )
        }.orEmpty()
        // The comic and the sorted episodes are returned together. An empty episode list is valid
        // when the response had no episodes.
        return ComicEpisodes(comic, episodes)
    }

    /**
     * Like get, this emits a single response, applies the shared checks and maps it on
     * Dispatchers.IO. Missing required fields end the flow with IllegalStateException.
     */
    override fun getForUser(alias: String): Flow<ComicEpisodesForUser> {
        return flow {
            emit(api.getForUser(alias))
        }.checkResponseData()
            .map { response ->
                with(response) {
                    // A missing subscription flag means not subscribed, while a missing
                    // notification flag means notifications are on.
                    val subscription = isSubscribed ?: false
                    val notification = notification ?: true
                    // Matching is case-insensitive. "LIKE" gives true, "Dislike" gives false, and
                    // null, "none" or any other string gives null.
                    val like = when (preferred?.lowercase()) {
                        "like" -> true
                        "dislike" -> false
                        else -> null
                    }
                    // A missing rental block leaves rental null. A present block with a null count
                    // or period fails the whole mapping.
                    val rental = rental?.let {
                        ComicEpisodesForUser.Rental(
                            count = checkNotNull(it.count) {
                                "Episode rental count could not be null."
                            },
                            period = checkNotNull(it.period) {
                                "Episode rental period could not be null."
                            }
                        )
                    }
                    // A present wait-for-free block needs its start, end and trigger episode ids
                    // and its period. An endedAt of 0 or less and a triggerRemainingTime below 1
                    // become null. For example, triggerRemainingTime 0 gives null and 1 is kept.
                    val waitForFree =
                        waitForFree?.let { waitForFreeResponse ->
                            ComicEpisodesForUser.WaitForFree(
                                startEpisodeId = checkNotNull(
                                    waitForFreeResponse.startEpisodeId
                                ) {
                                    "Episode wait for free start " +
                                            "episode id could not be null."
                                },
                                endEpisodeId = checkNotNull(
                                    waitForFreeResponse.endEpisodeId
                                ) {
                                    "Episode wait for free end " +
                                            "episode id could not be null."
                                },
                                period = checkNotNull(waitForFreeResponse.period) {
                                    "Episode wait for free period could not be null."
                                },
                                endedAt = waitForFreeResponse.endedAt?.takeIf { it > 0 },
                                triggerEpisodeId = checkNotNull(
                                    waitForFreeResponse.triggerEpisodeId
                                ) {
                                    "Episode wait for free trigger " +
                                            "episode id could not be null."
                                },
                                triggerRemainingTime = waitForFreeResponse.triggerRemainingTime
                                    ?.takeIf { it >= 1 }
                            )
                        }
                    // Each episode state needs an id and a state object, and zero or negative
                    // remaining times become null. Missing boolean flags default to false, and a
                    // null list gives an empty one.
                    val state = episodes?.map {
                        ComicEpisodesForUser.StateProperties(
                            id = checkNotNull(it.id) {
                                "Episode state id could not be null."
                            },
                            state = checkNotNull(it.state) {
                                "Episode state could not be null."
                            }.let { stateResponse ->
                                ComicEpisodesForUser.StateProperties.State(
                                    type = ComicEpisodesForUser.StateProperties.State.Type
                                        .find(stateResponse.type),
                                    remainingTime = stateResponse.remainingTime
                                        ?.takeIf { it > 0 }
                                )
                            },
                            isAvailableRental = it.isAvailableRental ?: false,
                            isWaitForFree = it.isWaitForFree ?: false,
                            isCollected = it.isCollected ?: false,
                            isViewed = it.isViewed ?: false
                        )
                    }.orEmpty()
                    // An id of 0 or below is treated as no last-viewed episode.
                    val latestViewedEpisodeId = latestViewedEpisodeId?.takeIf { it > 0 }
                    ComicEpisodesForUser(
                        subscription = subscription,
                        notification = notification,
                        like = like,
                        rental = rental,
                        waitForFree = waitForFree,
                        episodes = state,
                        episodeIdLastViewed = latestViewedEpisodeId
                    )
                }
            }.flowOn(Dispatchers.IO)
    }


    /**
     * The flow emits the like value that was passed in, not anything read from the server. This
     * happens only after the response passes checkResponse.
     */
    override fun setLike(
        token: AuthToken,
        userId: Long,
        comicId: String,
        like: Boolean?
    ): Flow<Boolean?> {
        return flow {
            // The next map ignores this emitted value. The call matters only because it runs
            // before the request, so any exception it throws ends the flow before api.setLike is
            // reached.
            emit(throwHttpErrorForUser(token, HttpError.Companion))
        }.map {
            // A null like is sent as "none", which clears the choice. When getForUser reads it
            // back, that value becomes null.
            val value = when (like) {
                true -> "like"
                false -> "dislike"
                null -> "none"
            }
            // The request result is handed to checkResponse; after that the original like argument
            // replaces it downstream.
            api.setLike(userId, comicId, value)
        }.checkResponse()
            .map { like }.flowOn(Dispatchers.IO)
    }

    companion object {
        /**
         * This is the only way to create the class from outside, because the constructor is
         * private.
         */
        fun newInstance(
            api: ComicEpisodesRemoteApi
        ): DefaultComicEpisodesRemoteDataSource = DefaultComicEpisodesRemoteDataSource(api)
    }
}

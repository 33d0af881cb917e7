/*
 * Fetches one comic by alias from ComicRemoteApi and turns the response into a Comic object. get
 * builds a cold flow that calls the API, passes the result through checkResponseData, rejects a
 * rating of 99 and then maps it with toData. All of these steps run upstream of flowOn, on
 * Dispatchers.IO. toData requires content, artists and the core fields, and error() throws
 * IllegalStateException when any of them is missing. Related comics are built the same way from
 * each related entry, while optional display, metadata and property fields are copied as nullable
 * or default to false.
 */
package com.lorvarix.library.data.remote.comic

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.model.ComicResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Instances come only from newInstance, because the constructor is private.
 */
internal class DefaultComicRemoteDataSource private constructor(
    private val api: ComicRemoteApi
) : ComicRemoteDataSource {

    companion object {

        fun newInstance(api: ComicRemoteApi): DefaultComicRemoteDataSource =
            DefaultComicRemoteDataSource(
                api
            )
    }

    /**
     * Each collection of the returned flow makes a new api.get call. Exceptions thrown in map,
     * including HttpError.Gone and the IllegalStateException from toData, reach the collector as
     * flow failures.
     */
    override fun get(alias: String): Flow<Comic> =
        flow {
            emit(api.get(alias, false))
        }.checkResponseData().map { response ->

            val rating = response.content?.rating?.toIntOrNull()
            // Only a rating string that parses exactly to 99 is rejected. A null or non-numeric
            // rating passes here and is handled later in toData.
            if (rating == 99) {
                throw HttpError.Gone("Rating 99 content is no longer available.")
            }

            response.toData()
        }.flowOn(Dispatchers.IO)

    /**
     * This is a member extension, so it can be called on a ComicResponse only within this class's
     * scope.
     */
    fun ComicResponse.toData(): Comic {
        val content = this.content
            ?: error("Comic artist was not found.")
        val artists = content.artists
            ?: error("Comic artist was not found.")

        // Artists are mapped first, and parse hands six values to the lambda, which builds the
        // Comic that toData returns.
        return artists.map {
            it.toArtist()
        }.parse { authors, writers, illustrators, artistsNames, publishers, creators ->
            val id = content.id?.toString()
                ?: error("Comic id could not be null.")
            val title = content.display?.title
                ?: error("Comic title could not be null.")
            val alias = content.alias
                ?: error("Comic alias could not be null.")
            val genre = content.genres?.firstOrNull()
                ?: error("Comic genre id was not found.")
            // The badge comes from parseBadges together with isAdult, unlike related badges, which
            // are copied raw.
            val badge = content.badge.parseBadges(content.isAdult)
            val updatedAt = content.updatedAt
                ?: error("Comic update at was not found.")

            // A null related list stays null. A related entry missing artists, id, alias, title,
            // genre name or updatedAt throws, which fails the whole comic, not just that entry.
            val related = content.related?.map { r ->
                val relatedArtists = r.artists
                    ?: error("Artist's comic artist was not found.")
                relatedArtists.map {
                    it.toArtist()
                }.parse { relatedAuthors, relatedWriters, relatedIllustrators, relatedArtistsNames, relatedPublishers, relatedCreators ->
                    val relatedId = r.id?.toString()
                        ?: error("Comic id could not be null.")
                    val relatedAlias = r.alias
                        ?: error("Comic alias could not be null.")
                    val relatedTitle = r.title
                        ?: error("Comic title could not be null.")
                    val relatedGenre = r.genres?.firstOrNull()?.name
                        ?: error("Comic genre was not found.")
                    // An absent related badge becomes an empty string and is not passed through
                    // parseBadges.
                    val relatedBadge = r.badge ?: ""
                    val relatedUpdatedAt = r.updatedAt
                        ?: error("Comic update at was not found.")

                    // Related comics get no related list, tags, properties or episode properties,
                    // so those are left at Comic's defaults.
                    Comic(
                        relatedId,
                        relatedAlias,
                        relatedTitle,
                        relatedArtistsNames,
                        relatedGenre,
                        badges = relatedBadge,
                        updatedAt = relatedUpdatedAt,
                        notPublishersAndLabels = relatedAuthors,
                        publishers = relatedWriters,
                        labels = relatedIllustrators,
                        notPublisherAndLabelNames = relatedPublishers,
                        publisherAndLabelNames = relatedCreators
                    )
                }
            }

            val tags = content.properties?.tags

            // Restricted content is reported as "r", which counts as age 18.
            val rate: Int? = runCatching {
                // Worked examples: " R " trims and lowercases to "r", giving 18; "15" gives 15;
                // "PG" makes toInt throw NumberFormatException, which runCatching turns into null;
                // a null rating gives null.
                if (content.rating?.trim()?.lowercase() == "r") 18 else content.rating?.toInt()
            }.getOrDefault(null)

            val schedule = content.display?.schedule
            val notice = content.display?.notice
            val editorComment = content.display?.editorComment
            val synopsis = content.display?.synopsis
            val copyright = content.metadata?.copyright
            val fromEpub =  content.metadata?.fromEpub
            // A missing properties block or a missing flag reads as false rather than null.
            val expired = content.properties?.expired ?: false
            val notForSale = content.properties?.notForSale ?: false

            val publishedAt = content.publishedAt

            // The episodeProperties values are taken directly from content, with no checks.
            Comic(
                id,
                alias,
                title,
                artistsNames,
                genre,
                badges = badge,
                updatedAt = updatedAt,
                notPublishersAndLabels = authors,
                publishers = writers,
                labels = illustrators,
                notPublisherAndLabelNames = publishers,
                publisherAndLabelNames = creators,
                ixvaFen = related,
                tags = tags,
                properties = Comic.Properties(
                    rating = rate,
                    schedule = schedule,
                    notice = notice,
                    comment = editorComment,
                    synopsis = synopsis,
                    copyright = copyright,
                    epub = fromEpub,
                    expired = expired,
                    notForSale = notForSale,
                    publishedAt = publishedAt
                ),
                episodeProperties = Comic.EpisodeProperties(
                    episodePublishedAtForLastPublished = content.lastEpisodePublishedAt,
                    episodesSizeForFree = content.freedEpisodeSize
                )
            )
        }
    }
}

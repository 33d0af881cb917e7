/*
 * Reads comic rankings from a remote ranking API and turns them into app-level comic models. Each
 * public method builds a cold flow that makes one API call on collection. It picks the request key
 * from the ranking tab and normalises the genre filter. The response then passes through the
 * shared response checks and each raw item is converted to a Comic. All of this runs on the IO
 * dispatcher. Instances are created only through the companion factory.
 */
package com.lorvarix.library.data.remote.ranking

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.remote.comic.parse
import com.lorvarix.library.data.remote.ranking.model.RankingResponse
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponsePagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.util.Locale

class DefaultRankingRemoteDataSource private constructor(private val api: RankingRemoteApi) :
    RankingRemoteDataSource {

    /**
     * Converts one ranking item into a Comic, failing the flow with IllegalStateException when the
     * artist list, id, alias, title, first genre or updatedAt is missing. The six lists from parse
     * are assigned to the Comic fields in the order shown. Badges default to an empty string, and
     * completed is true only for the exact state "completed".
     */
    private fun RankingResponse.toData(): Comic =
        checkNotNull(artists) { "Comic artists could not be null." }.map { it.toArtist() }
            .parse { artists, authors, painters, artistsNames, writers, publishers ->
                Comic(
                    id = id?.toString() ?: error("Comic id could not be null."),
                    alias = checkNotNull(alias) { "Comic alias could not be null." },
                    title = checkNotNull(title) { "Comic title could not be null." },
                    artistsNames = artistsNames,
                    genre = checkNotNull(genres?.firstOrNull()) { "Comic genre could not be null." },
                    badges = badges ?: "",
                    updatedAt = checkNotNull(updatedAt) { "Comic updated at could not be null." },
                    notPublishersAndLabels = artists,
                    publishers = authors,
                    labels = painters,
                    notPublisherAndLabelNames = writers,
                    publisherAndLabelNames = publishers,
                    properties = Comic.Properties(completed = contentsState == "completed"),
                    episodeProperties = Comic.EpisodeProperties(episodesSizeForFree = freedEpisodeSize)
                )
            }

    // A blank genre or "_all" means no genre filter.
    private fun String?.toGenre() = this?.trim().let { genre ->
        when {
            // Values are trimmed before checking, so " action " is returned as "action" and "  "
            // becomes null.
            genre.isNullOrEmpty() -> null
            genre == "_all" -> null
            else -> genre
        }
    }

    /**
     * Fetches one page of a ranking. Code, count and hasNext are copied unchanged from the checked
     * response, and only the data items are converted.
     */
    override fun get(
        tab: RankingTab?,
        year: String?,
        genreId: String?,
        offset: Int,
        limit: Int
    ) = flow {
        emit(
            when (tab) {
                // With no tab selected, the "printed" ranking is requested.
                null -> api.get("printed", genreId.toGenre(), offset, limit)
                RankingTab.Realtime -> api.get("all", genreId.toGenre(), offset, limit)
                RankingTab.New -> api.get("new", genreId.toGenre(), offset, limit)
                RankingTab.Event -> api.get("event", genreId.toGenre(), offset, limit)
                // Only the Annual tab passes year, so year is ignored for every other tab.
                RankingTab.Annual -> api.getAnnual(year, genreId.toGenre(), offset, limit)
            }
        )
    }.checkResponsePagingData(offset, limit).map { response ->
        PagingResponse(
            code = response.code,
            count = response.count,
            hasNext = response.hasNext,
            data = response.data.map { data ->
                data.toData()
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Unpaged variant of get that uses the same tab-to-key mapping, and its annual call takes no
     * year.
     */
    override fun getSection(tab: RankingTab?, genreId: String?) = flow {
        emit(
            when (tab) {
                null -> api.getSection("printed", genreId.toGenre())
                RankingTab.Realtime -> api.getSection("all", genreId.toGenre())
                RankingTab.New -> api.getSection("new", genreId.toGenre())
                RankingTab.Event -> api.getSection("event", genreId.toGenre())
                RankingTab.Annual -> api.getAnnualSection(genreId.toGenre())
            }
        )
    }.checkResponseData().map { response ->
        response.map { responseData ->
            responseData
                .toData()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the available ranking years for a language code: "ko" selects KO, "ja" selects JA,
     * and any other code falls back to EN. A missing list becomes empty, and entries are sorted
     * descending as strings, so equal-length year strings come newest first.
     */
    override fun getYears(language: String) = flow { emit(api.getAnnualYears()) }.checkResponseData()
        .map { response ->
            when (language) {
                Locale.KOREA.language -> response.KO
                Locale.JAPAN.language -> response.JA
                else -> response.EN
            }.orEmpty().sortedDescending()
        }.flowOn(Dispatchers.IO)

    companion object {
        fun newInstance(api: RankingRemoteApi): DefaultRankingRemoteDataSource =
            DefaultRankingRemoteDataSource(api)
    }
}

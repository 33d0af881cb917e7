@file:Suppress("UNCHECKED_CAST")

package app.comic.episodes

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesForUser
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The comic episodes screen's merge of genres, user agreements, episodes and per-user episode data
 * (TransformFlow kind 6 / SwitchingCollector mode 11 of app.collector, moved here unchanged; its only
 * user is CombineEpisodesLoader). Each combined value is emitted as the user agreements paired with
 * the episodes carrying the user's state.
 */
class ComicEpisodesMergeFlow(
    val upstream: Flow<Any?>,
    val referer: ComicReferer
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ComicEpisodesMergeCollector(collector, referer))
    }
}

class ComicEpisodesMergeCollector(
    val collector: FlowCollector<Any?>,
    val referer: ComicReferer
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val pair = value as Pair<Pair<List<Genre>, UserAgreements>, Pair<ComicEpisodes, ComicEpisodesForUser?>>

        val first = pair.first

        val second = pair.second

        val genreList = first.first

        val userAgreements = first.second

        val comicEpisodes = second.first

        val comicEpisodesForUser = second.second

        val comic = comicEpisodes.comic

        val genre = genreList.firstOrNull { it.id == comic.genre }
        // The lookup matches on genre id. A comic whose genre id is missing from the list
        // throws here and ends the collection, and nothing is emitted.
        val genreLabel = genre?.label ?: throw IllegalStateException("Comic genre could not be null.")

        val isSubscribed = comicEpisodesForUser?.subscription
        val isNotification = comicEpisodesForUser?.notification
        val isLike = comicEpisodesForUser?.like

        val nullableEpisodeProperties = comic.episodeProperties
            ?: Comic.EpisodeProperties()

        // Only the first copy parameter changes, to the last-viewed episode id. That id is
        // null when there is no per-user data.
        val copiedEpisodeProperties = nullableEpisodeProperties.copy(
            comicEpisodesForUser?.episodeIdLastViewed
        )

        var rentalProperties: Comic.RentalProperties? = null
        val rental = comicEpisodesForUser?.rental
        // Rental info is kept only when both count and period are positive. Otherwise it
        // is null on the copied comic.
        if (rental != null && rental.count > 0 && rental.period > 0L) {
            rentalProperties = Comic.RentalProperties(
                rentalCount = rental.count,
                rentalPeriod = rental.period
            )
        }

        var waitForFreeProperties: Comic.WaitForFreeProperties? = null
        val waitForFree = comicEpisodesForUser?.waitForFree
        if (waitForFree != null) {
            waitForFreeProperties = Comic.WaitForFreeProperties(
                waitForFree.startEpisodeId,
                waitForFree.endEpisodeId,
                waitForFree.period,
                waitForFree.endedAt,
                waitForFree.triggerEpisodeId,
                waitForFree.triggerRemainingTime
            )
        }

        val comicInfoEnum = referer

        // Share of collected episodes in percent, shown by the collections screen and the episode list's header.
        val percent: Int? = when (comicInfoEnum) {
            ComicReferer.Collections, ComicReferer.Episodes -> {
                val totalEpisodes = comicEpisodes.episodes.size
                // Without per-user data the collected count is 0, so the percent is 0.
                val collectedCount = comicEpisodesForUser?.episodes?.count { it.isCollected } ?: 0
                // For example, 3 of 7 collected gives 42.857, shown as 42, and 1 of 200
                // gives 0.5, which is raised to 1 so any progress shows. With no episodes,
                // 0 collected gives 0.0/0 = NaN; no comparison matches NaN, and
                // floor(NaN).toInt() is 0. Any collected count over zero episodes gives
                // Infinity, which is capped at 100.
                val percentCompleted = ((collectedCount.toDouble()) * 100) / totalEpisodes

                when {
                    percentCompleted <= 0.0 -> 0
                    percentCompleted < 1.0 -> 1
                    percentCompleted > 100.0 -> 100
                    else -> kotlin.math.floor(percentCompleted).toInt()
                }
            }
            else -> null
        }

        val updatedComic = comic.copy(
            genre = genreLabel,
            episodeProperties = copiedEpisodeProperties,
            rentalProperties = rentalProperties,
            waitForFreeProperties = waitForFreeProperties,
            purchased = percent,
            subscription = isSubscribed,
            notification = isNotification,
            like = isLike
        )

        val episodesList = comicEpisodes.episodes.map { episode ->

            val episodeForUser = comicEpisodesForUser?.episodes?.firstOrNull { it.id == episode.id }

            val episodeProperties = episode.properties
                ?: Episode.Properties()

            val copiedEpisodeProperties2 = episodeProperties.copy(
                viewed = episodeForUser?.isViewed ?: false,
                purchased = episodeForUser?.isCollected ?: false
            )

            episode.copy(
                properties = copiedEpisodeProperties2,
                stateProperties = episodeForUser
            )
        }

        val updatedComicEpisodes = comicEpisodes.copy(updatedComic, episodesList)

        collector.emit(
            Pair(userAgreements, updatedComicEpisodes)
        )
    }
}

/*
 * Loads the realtime ranking with genre labels in place of genre ids; an empty result or a failure
 * gives null.
 */
package app.home5

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.rankingComicsLoader(): List<Any>? = try {
    // Runs the mapper once both flows have emitted; first() keeps that result.
    combine(
        getRankingSection.getRankingSection(RankingTab.Realtime, null),
        getGenres()
    ) { comics, genres -> rankingComicsMapper(comics as List<Comic>, genres as List<Genre>) }.first().takeIf { !it.isNullOrEmpty() }
} catch (e: Throwable) {
    null
}

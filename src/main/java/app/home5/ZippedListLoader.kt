package app.home5

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

internal suspend fun HomeViewModel.zippedListLoader(): List<Any>? = try {
    // Waits for the first values of both flows; null if empty or failing.
    combine(
        getHomeComicScheduledLatest.getHomeComicScheduledLatest(userState.isAdult),
        getGenres()
    ) { comics, genres -> recentComicsMapper(comics as List<Comic>, genres as List<Genre>) }.first().takeIf { !it.isNullOrEmpty() }
} catch (e: Throwable) {
    null
}

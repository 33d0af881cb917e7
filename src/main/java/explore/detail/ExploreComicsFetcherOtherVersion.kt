package explore.detail

import androidx.lifecycle.ViewModel
import app.comic.state.IxvaFenCombiner
import app.comic.state.IxvaFenViewModel
import app.genres.GenreRankingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import paging.InvalidPagingArgumentException

/**
 * Another version's kinds split out of ExploreComicsFetcher: 3 (artist) and 5 (genre ranking). No
 * caller builds these kinds (the artist screen pages through IxvaFenViewModel's own pager), and
 * they name members and classes declared nowhere (IxvaFenViewModel.ixvaFen/genres,
 * IxvaFenCombiner, GetRanking.getComics).
 */
class ExploreComicsFetcherOtherVersion(
    private val source: ViewModel,
    private val offset: Int,
    private val limit: Int,
    private val kind: Int,
) {

    suspend fun fetch(collector: FlowCollector<Any?>, param: Any?) {
        when (kind) {
            3 -> {
                // For this kind, param is the artist ID itself, not a Pair or Triple.
                val input = param as String? ?: throw InvalidPagingArgumentException("Artist ID could not be null.")
                val h = source as IxvaFenViewModel
                val comicsFlow = h.ixvaFen.getIxvaFen(offset = offset, limit = limit, artistId = input)
                val genresFlow = h.genres()
                // combine waits until both flows have emitted, then produces a new value whenever
                // either one emits again.
                val combined = combine(comicsFlow, genresFlow, IxvaFenCombiner(offset, input, h))
                collector.emitAll(combined)
            }
            5 -> {
                val genreId = param as String? ?: throw InvalidPagingArgumentException("Genre ID could not be null.")
                // Genre ranking sends only the genre ID, with no tab or date.
                collector.emitAll(
                    (source as GenreRankingViewModel).getRanking.getComics(
                        tab = null,
                        date = null,
                        genreId = genreId,
                        offset = offset,
                        limit = limit,
                    )
                )
            }
        }
    }
}

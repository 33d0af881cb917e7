package app.browse.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.free.GetFree
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Pages the free comics of one preference (genre and order) by offset, with each comic's genre id
 * replaced by the genre's label.
 */
class FreeViewModelFactory(
    val preference: FreePreference,
    val getFree: GetFree,
    val getGenres: GetGenres,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        try {
            val start = if (params is LoadParams.Prepend) Math.max(params.key - params.loadSize, 0) else params.key ?: 0
            val count = if (params is LoadParams.Prepend) params.key - start else params.loadSize

            // The page and the genre labels are fetched in parallel.
            val (response, genres) = coroutineScope {
                val freeRequest = async {
                    getFree.getFree(preference, start, count).first() as PagingResponse<Comic>
                }
                val genresRequest = async {
                    (getGenres() as Flow<List<Genre>>).first()
                }
                Pair(freeRequest.await(), genresRequest.await())
            }

            // A comic whose genre has no match gets an empty label.
            val comics = response.data.map { comic ->
                comic.copy(genre = genres.find { it.id == comic.genre }?.label.orEmpty())
            }

            val after = if (comics.isNotEmpty() && comics.size + start < response.count) start + comics.size else null
            val before = if (start != 0) start else null

            LoadResult.Page(data = comics, prevKey = before, nextKey = after)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
}

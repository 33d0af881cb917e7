/*
 * Loads pages of Comic items for one genre and filter, using item offsets as keys. Each load
 * fetches a slice of books and the full genre list at the same time, then replaces each book's
 * genre id with the matching genre label. nextKey is the start plus the number of books actually
 * returned, and prevKey is the page's own start. getRefreshKey turns the page nearest the anchor
 * back into an offset after invalidation.
 */
package app.booklist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.book.GetBooks
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GenrePagingSource(
    val genreId: String,
    val filter: Boolean?,
    val getBooks: GetBooks,
    val getGenres: GetGenres,
) : PagingSource<Int, Comic>() {

    /**
     * The key is rebuilt from a neighbouring page's key. A page's prevKey is its own start, so
     * prevKey 16 gives 16.
     */
    override fun getRefreshKey(state: PagingState<Int, Comic>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comic> =
        try {
            // A prepend reads the items just before its key, clamped at zero. For example, key 10
            // with loadSize 16 gives start 0 and count 10, so the page never overlaps the one
            // above it. Refresh and append start at the key, or at 0 when the key is null.
            val start = if (params is LoadParams.Prepend) Math.max(params.key - params.loadSize, 0) else params.key ?: 0
            val count = if (params is LoadParams.Prepend) params.key - start else params.loadSize

            // Books and genres are fetched in parallel.
            val data = coroutineScope {
                // Only the first emission of each flow is taken, so a load is a single snapshot.
                val booksRequest = async {
                    getBooks.getBooks(
                        filter,
                        genreId,
                        start,
                        count,
                    ).first() as PagingResponse<Comic>
                }
                val genresRequest = async {
                    (getGenres() as Flow<List<Genre>>).first()
                }
                Pair(booksRequest.await(), genresRequest.await())
            }
            val response = data.first
            val genres = data.second

            // A book whose genre id matches no fetched genre gets an empty label.
            val books = response.data.map { book ->
                book.copy(
                    genre = genres.find { genre ->
                        genre.id == book.genre
                    }?.label.orEmpty()
                )
            }

            // Paging stops once the returned items reach the reported total. With start 16 and 16
            // books, a count of 40 gives nextKey 32, while a count of 32 gives null. An empty page
            // also ends paging.
            val after = if (
                books.isNotEmpty() && books.size + start < response.count
            ) {
                start + books.size
            } else null

            val before = if (start != 0) {
                // A prepend loads the items before this start: from start 10, items 0 to 9.
                start
            } else null

            LoadResult.Page(
                data = books,
                prevKey = before,
                nextKey = after,
            )
        } catch (e: Exception) {
            // Any exception from either request or the mapping becomes an error result for the
            // pager to show, instead of being thrown.
            LoadResult.Error(e)
        }
}

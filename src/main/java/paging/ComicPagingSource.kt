/*
 * Loads items for the Paging library by offset, where each key is an item offset. It calls the
 * loader with an offset and a limit and takes the flow's first emission. A known total caps each
 * request, and a null response invalidates the source.
 */
package paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorvarix.library.data.core.PagingResponse

class ComicPagingSource<T: Any>(
    private val totalCount: Int,
    private val loader : (offset: Int, limit: Int) -> Flow<PagingResponse<T>?>
): PagingSource<Int, T>() {

    /**
     * Rebuilds an offset near the anchor from the closest page, using its prevKey plus a page size
     * or else its nextKey minus one; the initial load size is used when the key is 0.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.let { prevKey ->
                prevKey +  (if (prevKey>0) state.config.pageSize else state.config.initialLoadSize)
            } ?: state.closestPageToPosition(anchorPosition)?.nextKey?.let { nextKey ->
                nextKey - (if (nextKey>0) state.config.pageSize else state.config.initialLoadSize)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
        val offset = params.key ?: 0
        val loadSize = params.loadSize
        // Caps the request at the items left, e.g. totalCount 45, offset 40 and loadSize 20 give
        // limit 5.
        val limit = if (offset + loadSize > totalCount) totalCount - offset else loadSize
        val response = loader.invoke(offset, limit).first()
        when {
            response == null -> LoadResult.Invalid()
            else -> {
                val prevKey = if (offset > 1) offset - loadSize else null
                // The next key follows the items just asked for; it is null when the response
                // reports no more, comes back empty, or the total would be passed.
                var nextKey = if (response.hasNext && response.data.isNotEmpty() && offset + loadSize <= totalCount) offset + limit else null
                LoadResult.Page(response.data, prevKey, nextKey)
            }
        }
    } catch (e: InvalidPagingArgumentException) {
        // An unusable request yields an empty page with no further keys
        LoadResult.Page(listOf<T>(), null, null)
    } catch (e: Throwable) {
        LoadResult.Error(e)
    }

    /**
     * Int.MAX_VALUE as the total means requests are never capped.
     */
    constructor(loader: (offset: Int, limit: Int) -> Flow<PagingResponse<T>?>) : this(Int.MAX_VALUE, loader)
}

/*
 * Loads comment pages by item offset for one target and parent, and sends the same filter,
 * platform, locale and timestamp to the remote API on every load. Keys are offsets: load asks the
 * API at the given offset and works out the next and previous offsets from how many comments came
 * back. After invalidation, getRefreshKey picks an offset near the user's anchor. Failures other
 * than cancellation become error results.
 */
package app.comment.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import app.logging.Sentinel as Logger
import com.lorvarix.library.data.remote.comment.CommentRemoteApi

class CommentPagingSource(
    private val targetId: String,
    private val parentId: String,
    private val filter: String,
    private val platform: String,
    private val locale: String,
    private val api: CommentRemoteApi,
    private val timestamp: Long
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        val pageSize = state.config.pageSize
        // Recovers the closest page's own offset when its neighbours are one page size away; for
        // example, prevKey 40 with page size 20 gives 60.
        return page.prevKey?.plus(pageSize) ?: page.nextKey?.minus(pageSize)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val offset = params.key ?: 0
            val loadSize = params.loadSize
            // The requested load size is not sent, so the server decides the page length, and
            // loadSize is only compared against it below.
            val response = api.getComments(targetId, offset, parentId, filter, platform, locale, timestamp)
            val commentList = response.data ?: emptyList()

            // A short page ends paging: with loadSize 20, 12 comments give no next key, while 20
            // comments at offset 40 give next key 60.
            val nextPage = if (commentList.isEmpty() || commentList.size < loadSize) {
                // End of pagination source
                // This indicates the end of the data source.
                null
            } else {
                offset + commentList.size
            }

            // The previous offset is clamped at zero; for example, offset 10 with loadSize 20
            // gives 0.
            val prevPage = if (offset > 0) {
                (offset - loadSize).let { if (it < 0) 0 else it }
            } else null

            LoadResult.Page(data = commentList, prevKey = prevPage, nextKey = nextPage)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a load error.
            throw e
        } catch (e: Exception) {
            Logger.log("CommentPagingSource load error = ${e.message}")
            // Any other failure is turned into a LoadResult.Error rather than thrown.
            LoadResult.Error(e)
        }
    }

}

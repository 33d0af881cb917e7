/*
 * For each Boolean from the source, fetches one page of a user's novel collections using the
 * stored query, sort, offset and limit, and emits the raw paged response unchanged.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import java.net.URLEncoder

internal class NovelCollectionsRawFlow(
    private val source: Flow<Boolean>,
    private val remote: DefaultCollectionsRemoteDataSource,
    private val userId: Long,
    private val query: String,
    private val sort: String,
    private val offset: Int,
    private val limit: Int
) : Flow<PagingResponse<com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse>> {
    override suspend fun collect(collector: FlowCollector<PagingResponse<com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse>>) {
        source.collect {
            // A blank or whitespace-only query is sent as null; otherwise the trimmed text is
            // URL-encoded as UTF-8, so " one piece " becomes "one+piece".
            val encodedQuery: String? = query.trim().let { q ->
                if (q.isEmpty()) null else {
                    URLEncoder.encode(q, "utf-8")
                }
            }
            // Every source emission triggers a fresh request with the same arguments.
            val raw: PagingResponse<com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse> =
                remote.api.getCollectionsForNovel(userId, encodedQuery, sort, offset, limit)

            collector.emit(raw)
        }
    }

}

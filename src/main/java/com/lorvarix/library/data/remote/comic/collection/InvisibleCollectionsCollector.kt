/*
 * For each Boolean it receives, fetches one page of invisible collections for the user and
 * forwards the raw API result downstream. The Boolean's value itself is ignored.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

internal class InvisibleCollectionsCollector(
    private val downstream: FlowCollector<Any?>,
    private val query: String,
    private val dataSource: DefaultCollectionsRemoteDataSource,
    private val user: Long,
    private val sort: String,
    private val offset: Int,
    private val limit: Int
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val collectionQuery = query.trim()
        downstream.emit(
            dataSource.api.getCollectionsForInvisible(
                user,
                if (collectionQuery.isEmpty()) "" else URLEncoder.encode(collectionQuery, "utf-8"),
                sort,
                offset,
                limit)
        )
    }
}

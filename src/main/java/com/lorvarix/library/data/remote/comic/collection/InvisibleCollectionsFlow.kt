/*
 * Turns each Boolean from upstream into one invisible-collections request via
 * InvisibleCollectionsCollector, with every parameter fixed at construction. Each collect call
 * collects upstream again.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvisibleCollectionsFlow(
    private val upstream: Flow<Boolean>,
    private val query: String,
    private val dataSource: DefaultCollectionsRemoteDataSource,
    private val user: Long,
    private val sort: String,
    private val offset: Int,
    private val limit: Int
): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            InvisibleCollectionsCollector(collector, query, dataSource, user, sort, offset, limit)
        )
    }
}

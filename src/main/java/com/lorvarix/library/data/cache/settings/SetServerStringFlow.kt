/*
 * Exposes only the server string from SetServerDaoFlow, so each string is emitted after its entity
 * has been saved.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetServerStringFlow(
    private val upstream: SetServerDaoFlow
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        val downstream = SetServerStringCollector(collector)
        upstream.collect(downstream)
    }
}

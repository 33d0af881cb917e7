/*
 * Adapts a flow of raw tag-group responses into a flow of TagGroups, converting lazily.
 */
package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.tag.search.TagGroups
import com.lorvarix.library.data.remote.search.model.TagSearchGroupsResponse

class TagSearchGroupMapFlow(
    private val upstream: Flow<TagSearchGroupsResponse>,
    private val source: DefaultSearchRemoteDataSource
) : Flow<TagGroups> {
    override suspend fun collect(collector: FlowCollector<TagGroups>) {
        // Each collect call restarts the upstream with a fresh TagSearchGroupMapCollector, and
        // upstream exceptions reach the caller's collect.
        upstream.collect(TagSearchGroupMapCollector(collector, source))
    }
}

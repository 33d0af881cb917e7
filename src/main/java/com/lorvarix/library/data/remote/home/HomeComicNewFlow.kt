/*
 * Adapts a flow of home comic responses into a flow of comics by collecting the upstream through
 * HomeComicNewCollector.
 */
package com.lorvarix.library.data.remote.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.home.model.HomeComicResponse

internal class HomeComicNewFlow(
    private val upstream: Flow<List<HomeComicResponse>>,
    private val source: DefaultHomeRemoteDataSource
) : Flow<List<Comic>> {

    override suspend fun collect(collector: FlowCollector<List<Comic>>) {
        // Each collect call starts its own upstream collection with a new collector.
        return upstream.collect(HomeComicNewCollector(collector, source))
    }
}

/*
 * Turns a recents comic-list flow into a flow of converted lists by collecting upstream through
 * HomeRecentsCollector.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeRecentsMappedFlow(
    private val flow: Flow<List<HomeInventoryComic>>,
    private val source: DefaultHomeRemoteDataSource
) : Flow<List<Any?>> {

    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        flow.collect(HomeRecentsCollector(collector, source))
    }

}

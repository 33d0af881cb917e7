/*
 * Wraps a HomeInventoryGroup flow as a HomeContents flow, passing the tablet flag to the
 * HomeContentsCollector that sits between upstream and downstream.
 */
package com.lorvarix.library.data.remote.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.home.HomeContents
import com.lorvarix.library.data.remote.home.model.HomeInventoryGroup

internal class HomeContentsMappedFlow(
    private val flow: Flow<HomeInventoryGroup>,
    private val tablet: Boolean
) : Flow<HomeContents> {

    /**
     * Each collect starts a new upstream collection with a fresh wrapper collector.
     */
    override suspend fun collect(collector: FlowCollector<HomeContents>) {
        flow.collect(HomeContentsCollector(collector, tablet))
    }
}

package com.lorvarix.library.data.remote.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeContentsMappedFlow<T>(
    private val flow: Flow<T>,
    private val tablet: Boolean
) : Flow<Any?> {

    /**
     * Each collection wraps the downstream in a new HomeContentsCollector carrying the tablet
     * flag.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(HomeContentsCollector<T>(collector, tablet))
    }
}

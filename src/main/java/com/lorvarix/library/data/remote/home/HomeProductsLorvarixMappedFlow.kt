/*
 * Adapts a HomeProductsResponse flow into a HomeProducts flow, delegating each conversion to the
 * data source through HomeProductsLorvarixCollector.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.home.HomeProducts
import com.lorvarix.library.data.remote.home.model.HomeProductsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeProductsLorvarixMappedFlow(
    private val flow: Flow<HomeProductsResponse>,
    private val source: DefaultHomeRemoteDataSource
) : Flow<HomeProducts> {
    /**
     * A new wrapper collector is created for every collection.
     */
    override suspend fun collect(collector: FlowCollector<HomeProducts>) {
        flow.collect(HomeProductsLorvarixCollector(collector, source))
    }
}

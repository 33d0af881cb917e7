/*
 * Casts each upstream value to HomeProductsResponse and emits the HomeProducts that
 * DefaultHomeRemoteDataSource builds from it.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.home.HomeProducts
import com.lorvarix.library.data.remote.home.model.HomeProductsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HomeProductsLorvarixCollector<T>(
    private val downstream: FlowCollector<HomeProducts>,
    private val source: DefaultHomeRemoteDataSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as HomeProductsResponse
        // The with call puts the response's toData conversion, a member of source, in scope.
        downstream.emit(with(source) { response.toData() })
    }
}

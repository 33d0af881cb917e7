package com.lorvarix.library.data.remote.home

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.home.model.HomeComicResponse

internal class HomeComicScheduledLatestCollector(
    private val collector: FlowCollector<List<HomeData>>,
    private val source: DefaultHomeRemoteDataSource
) : FlowCollector<List<HomeComicResponse>> {

    /**
     * Maps in order, so output size and order match the input; an empty list still emits.
     */
    override suspend fun emit(value: List<HomeComicResponse>) {
        val data = value.map { source.toData(it) }
        collector.emit(data)
    }
}

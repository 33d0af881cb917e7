/*
 * Maps each upstream list of HomeInventoryComic through the data source's toData and emits the
 * result as one list.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import kotlinx.coroutines.flow.FlowCollector

internal class HomeRecentsCollector<T>(
    private val downstream: FlowCollector<List<Any?>>,
    private val source: DefaultHomeRemoteDataSource
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val comics = value as List<HomeInventoryComic>
        downstream.emit(with(source) { comics.map { it.toData() } })
    }

}

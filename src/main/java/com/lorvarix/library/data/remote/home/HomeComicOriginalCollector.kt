/*
 * Converts each emitted list of home comic responses into comics and sends the result to the
 * wrapped collector, so each input list produces one output list.
 */
package com.lorvarix.library.data.remote.home

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.home.model.HomeComicResponse

internal class HomeComicOriginalCollector(
    private val collector: FlowCollector<List<Comic>>,
    private val source: DefaultHomeRemoteDataSource
) : FlowCollector<List<HomeComicResponse>> {
    override suspend fun emit(value: List<HomeComicResponse>) {
        // with(source) makes the source's toData conversion usable on every response.
        val data = with(source) { value.map { it.toData() } }
        collector.emit(data)
    }
}

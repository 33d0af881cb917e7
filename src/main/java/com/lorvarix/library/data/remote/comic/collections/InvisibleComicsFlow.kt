package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that observes the result of the API call and emits the corresponding [comics].
 *
 * @property upstream upstream flow of API responses.
 * @property comics the list of comics to emit.
 */
internal class InvisibleComicsFlow(
    private val upstream: Flow<BaseResponse>,
    private val comics: List<Comic>,
) : Flow<List<Comic>> {

    /**
     * Downstream receives comics only after upstream emits; if upstream completes empty, nothing
     * is emitted.
     */
    override suspend fun collect(collector: FlowCollector<List<Comic>>) {
        upstream.collect(InvisibleComicsCollector(collector, comics))
    }
}

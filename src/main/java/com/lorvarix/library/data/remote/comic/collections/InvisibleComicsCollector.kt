package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the affected [comics] once the API call has returned.
 *
 * @property downstream the downstream collector of [List] of [Comic].
 * @property comics the list of comics to emit.
 */
internal class InvisibleComicsCollector(
    private val downstream: FlowCollector<List<Comic>>,
    private val comics: List<Comic>,
) : FlowCollector<BaseResponse> {

    /**
     * The response content is ignored; every response emits the same comics list it was built
     * with.
     */
    override suspend fun emit(value: BaseResponse) = downstream.emit(comics)
}

/*
 * Calls the preview API once for each query it receives and emits the response as it is. Any
 * exception from the call propagates out of emit to the collecting coroutine.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchPreviewMapCollector(
    private val upstream: FlowCollector<DataResponse<SearchPreviewResponse>>,
    private val dataSource: DefaultSearchRemoteDataSource
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        upstream.emit(
            dataSource.api.getSearchPreview(value)
        )
    }
}

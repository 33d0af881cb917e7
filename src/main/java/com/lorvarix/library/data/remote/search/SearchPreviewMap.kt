/*
 * Maps each query string emitted upstream to the preview API's DataResponse by collecting the
 * upstream through SearchPreviewMapCollector. The response is passed on without any conversion.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchPreviewMap(
    private val upstream: Flow<String>,
    private val dataSource: DefaultSearchRemoteDataSource
) : Flow<DataResponse<SearchPreviewResponse>> {

    override suspend fun collect(collector: FlowCollector<DataResponse<SearchPreviewResponse>>) {
        upstream.collect(
            SearchPreviewMapCollector(
                collector,
                dataSource
            )
        )
    }
}

/*
 * Converts each raw search preview response into a pair of domain tags and comics. The work per
 * item is left to SearchPreviewConverterCollector and the data source's convert methods.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchPreviewConverter(
    private val upstream: Flow<SearchPreviewResponse>,
    private val dataSource: DefaultSearchRemoteDataSource
) : Flow<Pair<List<Tag>, List<Comic>>> {

    override suspend fun collect(collector: FlowCollector<Pair<List<Tag>, List<Comic>>>) {
        // Nothing is converted until this flow is collected.
        upstream.collect(
            SearchPreviewConverterCollector(
                collector,
                dataSource
            )
        )
    }
}

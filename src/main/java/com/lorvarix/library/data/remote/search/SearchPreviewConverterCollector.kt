/*
 * Turns one preview response into a Pair that holds the converted tags first and the comics
 * second, emitting exactly one pair per response.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.search.model.SearchPreviewResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchPreviewConverterCollector(
    private val upstream: FlowCollector<Pair<List<Tag>, List<Comic>>>,
    private val dataSource: DefaultSearchRemoteDataSource
) : FlowCollector<SearchPreviewResponse> {

    override suspend fun emit(value: SearchPreviewResponse) {
        upstream.emit(
            with(value) {
                // A null tag list becomes an empty list rather than failing, so downstream always
                // receives a list, and the items keep their order.
                val tags = if (null == tags) {
                    emptyList()
                } else {
                    tags.orEmpty().map {
                        dataSource.convertTag(it)
                    }
                }
                // Contents work the same way: null yields no comics, and otherwise each item goes
                // through convertComic in order.
                val contents = if (null == contents) {
                    emptyList()
                } else {
                    contents.orEmpty().map {
                        dataSource.convertComic(it)
                    }
                }
                Pair(tags, contents)
            }
        )
    }
}

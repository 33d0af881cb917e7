package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

// Emits the URL-encoded search query.
class SearchComicsPagingBlock(
    private val query: String
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        // The query is form-encoded before emission, so "a b" becomes "a+b".
        collector.emit(URLEncoder.encode(query, "utf-8"))
    }

}

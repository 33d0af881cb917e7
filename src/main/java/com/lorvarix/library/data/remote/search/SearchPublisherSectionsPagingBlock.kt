package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

// Emits the URL-encoded search query.
internal class SearchPublisherSectionsPagingBlock(
        private val query: String
) {

    /**
     * Form encoding leaves only letters, digits and ".-*_" unchanged; '/' becomes '%2F'.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) = run {
        collector.emit(URLEncoder.encode(query, "utf-8"))
    }

}

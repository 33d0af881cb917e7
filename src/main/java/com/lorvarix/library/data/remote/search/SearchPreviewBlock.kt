package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector
import java.net.URLEncoder

// Emits the URL-encoded search query.
internal class SearchPreviewBlock(
        private val query: String
) {

    /**
     * Form encoding applies, so a space becomes '+' rather than '%20'.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) = run {
        collector.emit(URLEncoder.encode(query, "utf-8"))
    }

}

package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector

// Emits the search query as typed; the API's @Query encodes it.
internal class SearchPreviewBlock(
        private val query: String
) {

    /**
     * Encoding it here too would make the server read the escapes as literal text.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) = run {
        collector.emit(query)
    }

}

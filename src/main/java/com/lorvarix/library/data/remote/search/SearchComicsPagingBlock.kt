package com.lorvarix.library.data.remote.search

import kotlinx.coroutines.flow.FlowCollector

// Emits the search query as typed; the API's @Query encodes it.
class SearchComicsPagingBlock(
    private val query: String
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        // Encoding it here too would make the server read "a+b" for "a b".
        collector.emit(query)
    }

}

package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateRecentBooksPreference(private val repository: RecentBooksRepository) : GetStateRecentBooksPreference {
    override operator fun invoke(): Flow<GetRecentBooksState> {
        // recentBooks is a property flow; each invoke wraps it in a new flowOn to IO.
        return repository.recentBooks.flowOn(Dispatchers.IO)
    }

    companion object
}

package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetStateRecentBooksPreference(private val repository: RecentBooksRepository) : GetStateRecentBooksPreference {
    override operator fun invoke(): Flow<*> {
        // Each invoke wraps the repository's getRecentBooks flow in a new flowOn to IO.
        return repository.getRecentBooks().flowOn(Dispatchers.IO)
    }

    companion object
}

package com.lorvarix.library.domain.book.recent.comic

import com.lorvarix.library.data.book.recent.comic.RecentBooksComicRepository
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetRecentBooksComicOrder(private val repository: RecentBooksComicRepository) : SetRecentBooksComicOrder {
    override fun setRecentBooksComicOrder(authority: RecentBooksPreference.Authority?, order: RecentBooksComicOrder): Flow<*> {
        // Emits the repository's result, left open as Flow<*>; a null authority is
        // forwarded unchanged to the repository.
        return repository.getRecentBooksComicByOrder(authority, order).flowOn(Dispatchers.IO)
    }

    companion object
}

/*
 * Forwards a nullable preference to the repository's getRecentBooksByPreference and runs that flow
 * on IO, emitting whatever the repository yields.
 */
package com.lorvarix.library.domain.book.recent

import com.lorvarix.library.data.book.recent.RecentBooksRepository
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetRecentBooksPreference(private val repository: RecentBooksRepository) : SetRecentBooksPreference {
    override fun setRecentBooksPreference(preference: RecentBooksPreference?): Flow<*> {
        // A null preference is not rejected here; it reaches the repository unchanged.
        return repository.getRecentBooksByPreference(preference).flowOn(Dispatchers.IO)
    }

    companion object
}

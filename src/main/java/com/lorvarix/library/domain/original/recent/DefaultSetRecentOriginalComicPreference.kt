/*
 * Implements the set use case by calling the repository's getRecentByAuthorityAndPreference with
 * the authority and comic preference unchanged; no other step runs, and the returned flow does its
 * upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSetRecentOriginalComicPreference(private val repository: RecentOriginalRepository) : SetRecentOriginalComicPreference {
    override fun setRecentOriginalComicPreference(authority: RecentOriginalPreference.Authority, preference: RecentOriginalComicPreference) = repository.getRecentByAuthorityAndPreference(authority, preference).flowOn(Dispatchers.IO)

    companion object
}

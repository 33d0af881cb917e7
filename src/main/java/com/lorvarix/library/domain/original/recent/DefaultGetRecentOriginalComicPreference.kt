/*
 * Looks up the recent original comic preference for one authority by delegating to the
 * repository's getRecentByAuthority; the authority passes through unchanged and that flow runs on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetRecentOriginalComicPreference(private val repository: RecentOriginalRepository) : GetRecentOriginalComicPreference {
    override fun getRecentOriginalComicPreference(authority: RecentOriginalPreference.Authority) = repository.getRecentByAuthority(authority).flowOn(Dispatchers.IO)

    companion object
}

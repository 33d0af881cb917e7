/*
 * Implements the set use case by handing the preference to the repository's getRecentByPreference
 * and returning that flow, with its upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultSetRecentOriginalPreference(private val repository: RecentOriginalRepository) : SetRecentOriginalPreference {
    override fun setRecentOriginalPreference(preference: RecentOriginalPreference) = repository.getRecentByPreference(preference).flowOn(Dispatchers.IO)

    companion object
}

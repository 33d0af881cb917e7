/*
 * Observes all recent original preferences by calling the repository's getAllRecent through
 * invoke, running that flow on Dispatchers.IO.
 */
package com.lorvarix.library.domain.original.recent

import com.lorvarix.library.data.original.recent.RecentOriginalRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultGetStateRecentOriginalPreference(private val repository: RecentOriginalRepository) : GetStateRecentOriginalPreference {
    override fun invoke() = repository.getAllRecent().flowOn(Dispatchers.IO)

    companion object
}

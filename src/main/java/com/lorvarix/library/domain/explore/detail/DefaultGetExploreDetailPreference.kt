package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetExploreDetailPreference(
    repository: ExploreDetailRepository
) : GetExploreDetailPreference {

    private val repository: ExploreDetailRepository = repository

    override fun invoke(): Flow<ExploreDetailPreference?> {
        // Only the repository flow moves to IO; collectors get values in their own context.
        return repository.getCachedExploreDetails().flowOn(Dispatchers.IO)
    }

    companion object
}

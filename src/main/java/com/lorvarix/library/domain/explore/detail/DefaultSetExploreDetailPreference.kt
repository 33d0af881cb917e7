package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.explore.detail.ExploreDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetExploreDetailPreference(
    repository: ExploreDetailRepository
) : SetExploreDetailPreference {

    private val repository: ExploreDetailRepository = repository

    override fun setPreference(preference: ExploreDetailPreference): Flow<ExploreDetailPreference> {
        // The saved preference comes straight from the repository flow, run on IO; nothing here maps or
        // checks it.
        return repository.getCachedExploreDetailByPreference(preference)
            .flowOn(Dispatchers.IO)
    }

    companion object
}

/*
 * Implements GetHomeStorefarms by passing the token, which may be null, unchanged to
 * HomeRepository.getHomeStorefarms and applying flowOn(Dispatchers.IO), so the repository's
 * upstream work runs on the IO dispatcher while the collector keeps its own context.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.home.HomeStorefarms
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetHomeStorefarms(private val repository: HomeRepository) : GetHomeStorefarms {
    override fun getHomeStorefarms(token: AuthToken?): Flow<HomeStorefarms> {
        return repository.getHomeStorefarms(token).flowOn(Dispatchers.IO)
    }

    companion object {}
}

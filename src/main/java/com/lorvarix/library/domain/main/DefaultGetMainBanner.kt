package com.lorvarix.library.domain.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.main.MainRepository
import kotlinx.coroutines.flow.Flow

/**
 * Main banner use case, scoped by store and an optional auth token.
 */
class DefaultGetMainBanner(private val repository: MainRepository) : GetMainBanner {
    override fun getMainBanner(token: AuthToken?, store: Store): Flow<Banner> {
        // Both arguments go to MainRepository unchanged. The returned stream is the repository's,
        // passed through flowOn with Dispatchers.IO.
        return repository.getMainBanner(token, store).flowOn(Dispatchers.IO)
    }

    companion object {}
}

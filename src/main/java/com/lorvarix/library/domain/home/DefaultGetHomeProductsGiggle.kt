/*
 * Hands the token to HomeRepository and runs the returned flow's upstream work on Dispatchers.IO.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetHomeProductsGiggle(
    private val repository: HomeRepository
) : GetHomeProductsGiggle {
    /**
     * flowOn moves only the upstream work, so collectors still receive values in their own
     * coroutine context.
     */
    override fun execute(token: AuthToken): Flow<Any?> =
        repository.getHomeProductsGiggle(token).flowOn(Dispatchers.IO)

    companion object
}

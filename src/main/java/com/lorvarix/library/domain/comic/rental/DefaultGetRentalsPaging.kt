/*
 * Adapts GetRentalsPaging onto RentalsRepository by passing the token, nullable query, preference,
 * page and size unchanged to getPaging and returning that flow with its upstream work on
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

class DefaultGetRentalsPaging(
    private val repository: RentalsRepository
) : GetRentalsPaging {
    companion object {}
    
    override fun getRentalsPaging(
        token: AuthToken,
        query: String?,
        preference: RentalsPreference,
        page: Int,
        size: Int
    ): Flow<*> {
        // flowOn moves only the upstream emission to Dispatchers.IO, and the collector keeps its
        // own context.
        return repository.getPaging(token, query, preference, page, size).flowOn(Dispatchers.IO)
    }
}

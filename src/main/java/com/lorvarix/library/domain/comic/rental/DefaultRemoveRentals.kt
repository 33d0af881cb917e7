/*
 * Implements RemoveRentals: the token and nullable id list go unchanged to
 * RentalsRepository.remove, and the returned flow is shifted to Dispatchers.IO before it is handed
 * back.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultRemoveRentals(
    private val repository: RentalsRepository
) : RemoveRentals {
    companion object {}
    
    override fun removeRentals(token: AuthToken, ids: List<String>?): Flow<*> {
        return repository.remove(token, ids).flowOn(Dispatchers.IO)
    }
}

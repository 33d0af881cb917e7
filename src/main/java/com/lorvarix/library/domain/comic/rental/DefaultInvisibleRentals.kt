/*
 * Implements InvisibleRentals: hideRentals passes the token and the nullable id list straight to
 * the repository's invisible call and runs that flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultInvisibleRentals(
    private val repository: RentalsRepository
) : InvisibleRentals {
    companion object {}
    
    override fun hideRentals(token: AuthToken, ids: List<String>?): Flow<*> {
        return repository.invisible(token, ids).flowOn(Dispatchers.IO)
    }
}

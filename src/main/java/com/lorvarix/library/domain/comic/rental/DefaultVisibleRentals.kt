/*
 * Implements VisibleRentals: showRentals forwards the token and nullable id list to the
 * repository's visible call, mirroring how DefaultInvisibleRentals calls invisible, and runs that
 * flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultVisibleRentals(
    private val repository: RentalsRepository
) : VisibleRentals {
    companion object {}
    
    override fun showRentals(token: AuthToken, ids: List<String>?): Flow<*> {
        return repository.visible(token, ids).flowOn(Dispatchers.IO)
    }
}

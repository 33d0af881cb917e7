/*
 * Serves GetStateRentalsSearch by returning the repository's getCachedRentalsPage flow for the
 * given type, with its upstream work run on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultGetStateRentalsSearch(
    private val repository: RentalsRepository
) : GetStateRentalsSearch {
    companion object {}
    
    override fun getStateRentalsSearch(type: Int): Flow<*> {
        return repository.getCachedRentalsPage(type).flowOn(Dispatchers.IO)
    }
}

/*
 * Implements SetRentalsSearch: the type and query go unchanged to getCachedRentalsByQuery, and the
 * resulting flow's upstream runs on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultSetRentalsSearch(
    private val repository: RentalsRepository
) : SetRentalsSearch {
    companion object {}
    
    override fun setRentalsSearch(type: Int, query: String): Flow<*> {
        return repository.getCachedRentalsByQuery(type, query).flowOn(Dispatchers.IO)
    }
}

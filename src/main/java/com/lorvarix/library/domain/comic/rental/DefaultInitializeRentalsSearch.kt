/*
 * Serves InitializeRentalsSearch by returning getCachedRentalsCount from RentalsRepository for the
 * given type, with its upstream work moved onto Dispatchers.IO by flowOn.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultInitializeRentalsSearch(
    private val repository: RentalsRepository
) : InitializeRentalsSearch {
    companion object {}
    
    override fun initializeRentalsSearch(type: Int): Flow<*> {
        return repository.getCachedRentalsCount(type).flowOn(Dispatchers.IO)
    }
}

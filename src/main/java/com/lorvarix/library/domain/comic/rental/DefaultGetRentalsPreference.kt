package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultGetRentalsPreference(
    private val repository: RentalsRepository
) : GetRentalsPreference {
    companion object {}

    override operator fun invoke(): Flow<*> {
        // Reads repository.getCachedRentals() as a property. No token or argument is involved.
        return repository.getCachedRentals().flowOn(Dispatchers.IO)
    }
}

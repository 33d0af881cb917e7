/*
 * Implements SetRentalsPreference by passing the preference to getCachedRentalsByPreference and
 * returning that flow on Dispatchers.IO, and since this class stores nothing, the repository call
 * carries any effect.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

class DefaultSetRentalsPreference(
    private val repository: RentalsRepository
) : SetRentalsPreference {
    companion object {}
    
    override fun setRentalsPreference(preference: RentalsPreference): Flow<*> {
        return repository.getCachedRentalsByPreference(preference).flowOn(Dispatchers.IO)
    }
}

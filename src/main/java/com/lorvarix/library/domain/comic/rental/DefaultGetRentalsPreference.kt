package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultGetRentalsPreference(
    private val repository: RentalsRepository
) : GetRentalsPreference {
    companion object

    override operator fun invoke(): i<*> {
        // Reads repository.cachedRentals as a property. No token or argument is involved.
        return s_2.z(repository.cachedRentals, O_2.a)
    }
}

package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultGetStateRentalsSearch(
    private val repository: RentalsRepository
) : GetStateRentalsSearch {
    companion object
    
    override fun getStateRentalsSearch(type: Int): i<*> {
        // The type value goes straight to getCachedRentalsPage; nothing here checks its range.
        return s_2.z(
            repository.getCachedRentalsPage(type),
            O_2.a
        )
    }
}

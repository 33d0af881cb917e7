package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultInitializeRentalsSearch(
    private val repository: RentalsRepository
) : InitializeRentalsSearch {
    companion object
    
    override fun initializeRentalsSearch(type: Int): i<*> {
        // Initializing only asks getCachedRentalsCount(type); this class touches no other state.
        return s_2.z(
            repository.getCachedRentalsCount(type),
            O_2.a
        )
    }
}

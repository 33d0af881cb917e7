package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.rental.RentalsRepository

class DefaultSetRentalsSearch(
    private val repository: RentalsRepository
) : SetRentalsSearch {
    companion object
    
    /**
     * query is non-null here. It is forwarded untrimmed, with type, to getCachedRentalsByQuery.
     */
    override fun setRentalsSearch(type: Int, query: String): i<*> {
        return s_2.z(
            repository.getCachedRentalsByQuery(type, query),
            O_2.a
        )
    }
}

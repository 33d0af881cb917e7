package com.lorvarix.library.domain.comic.restriction

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.restriction.RestrictionsRepository

class DefaultGetRestrictionsPaging(
    private val repository: RestrictionsRepository
) : GetRestrictionsPaging {
    companion object
    
    /**
     * Identified by userId alone, with no AuthToken. page and size are forwarded unchanged.
     */
    override fun getRestrictionsPaging(userId: Long, page: Int, size: Int): i<*> {
        return s_2.z(
            repository.getRestrictionsPaging(userId, page, size),
            O_2.a
        )
    }
}

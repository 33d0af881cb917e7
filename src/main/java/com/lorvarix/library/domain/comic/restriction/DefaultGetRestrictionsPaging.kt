/*
 * Implements GetRestrictionsPaging: userId, page and size go unchanged to
 * RestrictionsRepository.getRestrictionsPaging, and the returned flow's upstream moves onto
 * Dispatchers.IO, with no token passed on.
 */
package com.lorvarix.library.domain.comic.restriction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.restriction.RestrictionsRepository

class DefaultGetRestrictionsPaging(
    private val repository: RestrictionsRepository
) : GetRestrictionsPaging {
    companion object {}
    
    override fun getRestrictionsPaging(userId: Long, page: Int, size: Int): Flow<*> {
        return repository.getRestrictionsPaging(userId, page, size).flowOn(Dispatchers.IO)
    }
}

/*
 * Fetches tag search groups filtered by the adult flag from SearchRepository.getTagSearchGroup,
 * running the flow's upstream on Dispatchers.IO.
 */
package com.lorvarix.library.domain.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.search.SearchRepository

class DefaultGetTagSearchGroups(private val repository: SearchRepository) : GetTagSearchGroups {
    override fun getTagSearchGroups(adult: Boolean) =
        repository.getTagSearchGroup(adult).flowOn(Dispatchers.IO)

    companion object
}

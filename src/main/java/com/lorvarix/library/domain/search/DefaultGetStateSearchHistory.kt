package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetStateSearchHistory(private val repository: SearchRepository) : GetStateSearchHistory {
    /**
     * Each call invokes repository.getSearchHistory() anew; this class keeps no state.
     */
    override operator fun invoke() =
        s_2.z(repository.getSearchHistory(), O_2.a)

    companion object
}

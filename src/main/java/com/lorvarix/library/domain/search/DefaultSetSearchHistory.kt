package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultSetSearchHistory(private val repository: SearchRepository) : SetSearchHistory {
    /**
     * There is no duplicate or blank check here; query goes straight to addSearchHistory.
     */
    override fun setSearchHistory(query: String) =
        s_2.z(repository.addSearchHistory(query), O_2.a)

    companion object
}

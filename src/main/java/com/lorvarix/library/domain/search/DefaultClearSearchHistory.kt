package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultClearSearchHistory(private val repository: SearchRepository) : ClearSearchHistory {
    /**
     * query is forwarded unchanged to removeSearchHistory, including empty or blank strings.
     */
    override fun clearSearchHistory(query: String) =
        s_2.z(repository.removeSearchHistory(query), O_2.a)

    companion object
}

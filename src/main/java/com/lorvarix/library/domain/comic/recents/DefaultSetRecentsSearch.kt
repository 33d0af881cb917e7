package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultSetRecentsSearch(private val repository: RecentsRepository) : SetRecentsSearch {

    /**
     * query is passed unchanged: no trimming, and an empty string is not filtered out.
     */
    override fun setRecentsSearch(type: Int, query: String): i =
        s_2.z(repository.getCachedRecentsByQuery(type, query), O_2.a)

    companion object
}

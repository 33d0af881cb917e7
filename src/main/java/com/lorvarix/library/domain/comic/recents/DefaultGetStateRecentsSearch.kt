package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultGetStateRecentsSearch(private val repository: RecentsRepository) : GetStateRecentsSearch {

    /**
     * type is forwarded unchanged to getCachedRecentsCount; no range check happens here.
     */
    override fun getStateRecentsSearch(type: Int): i = s_2.z(repository.getCachedRecentsCount(type), O_2.a)

    companion object
}

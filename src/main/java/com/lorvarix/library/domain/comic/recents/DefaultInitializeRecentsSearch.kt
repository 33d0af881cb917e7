package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultInitializeRecentsSearch(private val repository: RecentsRepository) : InitializeRecentsSearch {

    /**
     * Calls getCachedRecentsPage with the given type; nothing is reset in this class.
     */
    override fun initializeRecentsSearch(type: Int): i = s_2.z(repository.getCachedRecentsPage(type), O_2.a)

    companion object
}

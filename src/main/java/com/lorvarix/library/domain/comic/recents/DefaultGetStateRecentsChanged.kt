package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultGetStateRecentsChanged(private val repository: RecentsRepository) : GetStateRecentsChanged {

    /**
     * Returns the getCachedRecents result after the same s_2.z step.
     */
    override fun invoke(): i = s_2.z(repository.getCachedRecents(), O_2.a)

    companion object
}

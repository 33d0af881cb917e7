package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.Dispatchers as O_2
import kotlinx.coroutines.flow.Flow as i
import Xg.s_2
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultGetRecentsPreference(private val repository: RecentsRepository) : GetRecentsPreference {

    /**
     * Delegates to clearCachedRecents, so each call reaches the repository's cache-clearing path.
     */
    override fun invoke(): i = s_2.z(repository.clearCachedRecents(), O_2.a)

    companion object
}

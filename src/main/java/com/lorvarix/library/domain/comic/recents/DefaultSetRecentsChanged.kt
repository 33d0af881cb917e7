package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.recents.RecentsRepository

internal class DefaultSetRecentsChanged(private val repository: RecentsRepository) : SetRecentsChanged {

    /**
     * Unlike its siblings, this returns the repository value directly, with no flowOn wrapping.
     */
    override fun setRecentsChanged(comicId: String): Flow<*> = repository.getRecentByComicId(comicId)

    companion object
}

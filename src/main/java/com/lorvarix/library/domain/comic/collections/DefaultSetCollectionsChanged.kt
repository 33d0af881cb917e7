/*
 * Passes a String comicId, unlike the Long used in the other collection use cases, to
 * getCachedCollectionsForComic and returns that flow with its collection on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import kotlinx.coroutines.Dispatchers

class DefaultSetCollectionsChanged (private val repository: CollectionsRepository): SetCollectionsChanged {

    companion object {}

    override fun setCollectionsChanged(comicId: String) =
            repository.getCachedCollectionsForComic(comicId).flowOn(Dispatchers.IO)
}

package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class DefaultInvisibleCollectionsForNovel (private val repository: CollectionsRepository): InvisibleCollectionsForNovel {

    companion object {}

    /**
     * Uses the novel-specific repository call; collectionIds, including null, reaches it exactly
     * as given, with no deduplication.
     */
    override fun invisibleCollectionsForNovel(token: AuthToken, comicId: Long, collectionIds: ArrayList<Long>) =
            repository.makeCollectionsForNovelInvisible(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}

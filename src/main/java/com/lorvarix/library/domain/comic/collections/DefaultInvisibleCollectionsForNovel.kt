package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

class DefaultInvisibleCollectionsForNovel (private val repository: CollectionsRepository): InvisibleCollectionsForNovel {

    companion object {}

    /**
     * Uses the novel-specific repository call; the novels reach it exactly as given, with no
     * deduplication.
     */
    override fun invisibleCollectionsForNovel(token: AuthToken, comicId: Long, collectionIds: List<Novel>) =
            repository.makeCollectionsForNovelInvisible(token, comicId, collectionIds)
                    .flowOn(Dispatchers.IO)
}

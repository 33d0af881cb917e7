/*
 * Takes the same arguments as DefaultGetCollections but sends them to getCollectionsForNovel, so
 * the novel variant of the repository query serves the list, collected on Dispatchers.IO.
 */
package com.lorvarix.library.domain.comic.collections

import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers

class DefaultGetCollectionsForNovel (private val repository: CollectionsRepository): GetCollectionsForNovel {

    companion object {}

    /**
     * No argument is validated here, so a negative offset or limit reaches the repository
     * unchanged.
     */
    override fun getCollectionsForNovel(token: AuthToken, comicId: Long, keyword: String, sort: String, offset: Int, limit: Int) =
            repository.getCollectionsForNovel(token, comicId, keyword, sort, offset, limit)
                    .flowOn(Dispatchers.IO)
}

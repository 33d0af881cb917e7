package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultVisibleCollectionsForInvisible(private val repository: CollectionsRepository) : VisibleCollectionsForInvisible {
    override fun visibleCollectionsForInvisible(token: AuthToken, userId: Long, collectionsId: List<Content>): Flow<*> {
        // The contents are forwarded unchanged. The repository call and everything upstream
        // of flowOn run on the IO dispatcher.
        return repository.visibleCollectionsForInvisible(token,userId,collectionsId).flowOn(Dispatchers.IO)
    }

    companion object
}

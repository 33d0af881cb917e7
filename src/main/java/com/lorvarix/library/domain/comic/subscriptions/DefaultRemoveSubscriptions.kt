package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic

class DefaultRemoveSubscriptions(
    private val repository: SubscriptionsRepository
) : RemoveSubscriptions {
    companion object {}
    
    override fun removeSubscriptions(
        token: AuthToken,
        userId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>> {
        // token and userId are both required alongside comics. The list reaches
        // removeSubscriptions without any check here.
        return repository.removeSubscriptions(token, userId, comics).flowOn(Dispatchers.IO)
    }
}

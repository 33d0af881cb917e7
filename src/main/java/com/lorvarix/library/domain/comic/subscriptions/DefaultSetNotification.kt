/*
 * Implements SetNotification: token, userId, comicId and the enable flag go unchanged to
 * SubscriptionsRepository.setNotification, and its flow is returned with its upstream work on
 * Dispatchers.IO while the collector's context stays the same.
 */
package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.AuthToken

class DefaultSetNotification(
    private val repository: SubscriptionsRepository
) : SetNotification {
    companion object {}
    
    override fun setNotification(
        token: AuthToken,
        userId: Long,
        comicId: String,
        enable: Boolean
    ): Flow<*> {
        return repository.setNotification(token, userId, comicId, enable).flowOn(Dispatchers.IO)
    }
}

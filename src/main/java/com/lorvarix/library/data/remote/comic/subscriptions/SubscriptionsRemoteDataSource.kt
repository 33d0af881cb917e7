/*
 * Exposes subscription operations as Flows that take an AuthToken object rather than a raw string,
 * and return domain Comic and PersonalContent types instead of wire models.
 */
package com.lorvarix.library.data.remote.comic.subscriptions

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PersonalContent
import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

interface SubscriptionsRemoteDataSource {
    fun getComics(authToken: AuthToken, userId: Long, filter: String?, sort: String?, offset: Int, limit: Int): Flow<PagingResponse<Comic>>
    fun getPersonalContent(authToken: AuthToken, userId: Long, comicId: String?): Flow<PersonalContent>
    /**
     * Emits a List<Comic>, the same type it takes in.
     */
    fun removeComics(authToken: AuthToken, userId: Long, comics: List<Comic>): Flow<List<Comic>>
    /**
     * Notification is a plain Boolean here, unlike the ComicNotification body of the remote API.
     */
    fun setSubscriptionNotification(authToken: AuthToken, userId: Long, comicId: String?, on: Boolean): Flow<Unit>
}

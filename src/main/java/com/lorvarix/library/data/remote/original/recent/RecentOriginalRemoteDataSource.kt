/*
 * Defines the contract the data layer calls to page recent original comics. Its inputs are the
 * adult permission, authority tab, sort order, offset and limit, and it returns a Flow of
 * PagingResponse.
 */
package com.lorvarix.library.data.remote.original.recent

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import kotlinx.coroutines.flow.Flow

interface RecentOriginalRemoteDataSource {
    fun get(
        allowAdult: Boolean,
        authority: RecentOriginalPreference.Authority,
        order: RecentOriginalComicPreference.Order,
        offset: Int,
        limit: Int,
    ): Flow<PagingResponse<Comic>>
}

/*
 * Declares loading one page of explore-detail comics for a menu, tag, filter and order, with adult
 * flags for both user and menu, as a flow of paged results.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow

interface GetExploreDetailComics {

    fun getComics(
        token: AuthToken,
        userAdult: Boolean,
        menuAdult: Boolean,
        menu: String,
        tagId: String,
        filter: String,
        order: String,
        offset: Int,
        limit: Int
    ): Flow<PagingResponse<Comic>>
}

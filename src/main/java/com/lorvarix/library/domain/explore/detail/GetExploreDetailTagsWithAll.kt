/*
 * Declares a query that streams tag lists for a menu, with the caller supplying labelForAll as the
 * text of an added entry.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag

import kotlinx.coroutines.flow.Flow

interface GetExploreDetailTagsWithAll  {

    fun getTagsWithAll(
            token: AuthToken,
            menu: ExploreMenu,
            labelForAll: String
    ): Flow<List<Tag>>

}

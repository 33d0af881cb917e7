/*
 * Declares how the tags of an explore menu are loaded as a flow of lists, given a token and a
 * label for an all entry.
 */
package com.lorvarix.library.domain.tag

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface GetTagsWithAll {

    fun getTagsWithAll(
            token: AuthToken,
            menu: ExploreMenu,
            labelForAll: String
    ): Flow<List<Tag>>

}

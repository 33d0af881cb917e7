/*
 * Declares a flow of a menu's tags that includes an entry labeled by all.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.Flow

interface GetExploreDetailTags {

    fun getTagsWithAll(
        menu: String,
        all: String
    ): Flow<List<Tag>>
}

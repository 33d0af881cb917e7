package com.lorvarix.library.data.home.mapper

import com.lorvarix.library.data.home.HomeTag
import com.lorvarix.library.data.remote.home.model.RecommendTagResponse

/**
 * The tag response carries no comics, so the tag's comic list is empty.
 */
internal fun RecommendTagResponse.toDataModel(): HomeTag =
    HomeTag(
        tagId?.toLong(),
        name,
        emptyList()
    )

package com.lorvarix.library.data.home.mapper

/**
 * Nested comics mapping to null are dropped, so the list can shrink.
 */
internal fun HomeTagResponse.toDataModel(): HomeTag =
    HomeTag(
        id,
        title,
        comics.mapNotNull { it.toDataModel() }
    )

package com.lorvarix.library.data.home.mapper

/**
 * Every field is copied as is, and this body never returns null.
 */
internal fun HomeComicResponse.toDataModel(): Comic? =
    Comic(
        id,
        alias,
        genre,
        adult,
        restrictions,
        title
    )

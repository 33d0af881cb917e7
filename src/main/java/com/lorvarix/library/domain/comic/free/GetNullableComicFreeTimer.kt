package com.lorvarix.library.domain.comic.free

import com.lorvarix.api.common.model.ComicFreeTimer

import kotlinx.coroutines.flow.Flow as f_2

/**
 * Declares a nullable result, so implementations may yield null instead of a timer.
 */
interface GetNullableComicFreeTimer {
    operator fun invoke(
        comicId: String,
        episodeId: String,
        freeType: String
    ): f_2<ComicFreeTimer?>
}

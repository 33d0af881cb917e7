/*
 * Callable contract, implemented by DefaultGetNullableUserComicPreference, that streams a user's
 * possibly null preferences for a comic id, content alias and content type.
 */
package com.lorvarix.library.domain.comic.preference

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences

import kotlinx.coroutines.flow.Flow

interface GetNullableUserComicPreference {
    operator fun invoke(
        token: AuthToken,
        comicId: Long,
        contentAlias: String,
        contentType: String
    ): Flow<ComicPreferences?>
}

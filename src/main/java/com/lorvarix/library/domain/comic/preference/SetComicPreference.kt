/*
 * Callable contract that writes one preference value for a comic and content id and streams a
 * nullable Unit result.
 */
package com.lorvarix.library.domain.comic.preference

import com.lorvarix.library.data.core.AuthToken

import kotlinx.coroutines.flow.Flow

interface SetComicPreference {
    operator fun invoke(
        token: AuthToken,
        comicId: Long,
        contentId: String,
        preferenceValue: String
    ): Flow<Unit?>
}

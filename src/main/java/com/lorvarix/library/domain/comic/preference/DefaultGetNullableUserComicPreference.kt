package com.lorvarix.library.domain.comic.preference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.comic.preference.ComicPreferenceRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.ComicPreferences

import qd.e
import sw.d0_2

import kotlinx.coroutines.flow.Flow as f_2
import vw.h0_2
import vw.r_2

class DefaultGetNullableUserComicPreference(
    private val repository: ComicPreferenceRepository
) : GetNullableUserComicPreference {

    /**
     * comicId is a Long here, unlike the String ids taken by the free timer use cases.
     */
    override operator fun invoke(
        token: AuthToken,
        comicId: Long,
        contentAlias: String,
        contentType: String
    ): f_2<ComicPreferences?> {
        // Repository output passes through d0_2.w with Dispatchers.IO before mapping, the same chain
        // DefaultSetUserFreeTimer uses.
        return r_2(
            d0_2.u(repository.getPreferences(token, comicId, contentAlias, contentType).flowOn(Dispatchers.IO)) { preferences: ComicPreferences ->
                h0_2<ComicPreferences?> { c(preferences) }
            }
        ) { cause: Throwable ->
            // An e failure yields null preferences; anything else is rethrown
            when (cause) {
                is e -> c(null)
                else -> throw cause
            }
        }
    }

    companion object
}

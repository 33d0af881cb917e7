/*
 * Use-case contract for fetching one page of genre-plus comics as a Flow, given auth, a refresh
 * flag, locale, genre, preference and an offset/limit window.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import kotlinx.coroutines.flow.Flow
import app.lorvarix.common.LocaleSettings

interface GetGenrePlusComicsPaging {

    fun fetchComicsPaging(
        token: AuthToken,
        refresh: Boolean,
        locale: LocaleSettings,
        genre: Genre,
        preference: GenrePlusPreference,
        offset: Int,
        limit: Int
    ): Flow<*>

}

package com.lorvarix.library.domain.genre.detail

import bq.p0_2
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import kotlinx.coroutines.flow.Flow as g_2
import locale.LocaleProvider
import pp.c_2

class DefaultGetGenrePlusComicsPaging(
    private val repository: GenrePlusRepository
) : GetGenrePlusComicsPaging {
    /**
     * Only genre.queryId leaves this method; token, refresh, preference, offset and limit pass
     * through unchanged.
     */
    override fun fetchComicsPaging(
        token: AuthToken,
        refresh: Boolean,
        locale: LocaleProvider,
        genre: Genre,
        preference: GenrePlusPreference,
        offset: Int,
        limit: Int
    ): g_2 {
        return c_2.V(
            repository.getRemoteGenrePlus(
                token,
                refresh,
                locale.localeType() == LorvarixLocaleType.JAPAN,
                genre.queryId,
                preference,
                offset,
                limit
            ),
            p0_2.a
        )
    }

    companion object
}

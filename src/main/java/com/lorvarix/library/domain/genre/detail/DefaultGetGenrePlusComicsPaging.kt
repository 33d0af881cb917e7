/*
 * Turns a genre-plus paging request into a call to GenrePlusRepository.getRemoteGenrePlus. The
 * locale is reduced to a Japan flag and the genre to its id. The returned flow's upstream runs on
 * the IO dispatcher.
 */
package com.lorvarix.library.domain.genre.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import kotlinx.coroutines.flow.Flow
import app.lorvarix.common.LocaleSettings

class DefaultGetGenrePlusComicsPaging(
    private val repository: GenrePlusRepository
) : GetGenrePlusComicsPaging {
    /**
     * Only genre.id leaves this method; token, refresh, preference, offset and limit pass
     * through unchanged.
     */
    override fun fetchComicsPaging(
        token: AuthToken,
        refresh: Boolean,
        locale: LocaleSettings,
        genre: Genre,
        preference: GenrePlusPreference,
        offset: Int,
        limit: Int
    ): Flow<*> {
        // The locale becomes a Boolean: a JAPAN localeType() passes true and any other type passes
        // false. The repository call itself runs on the caller's thread. flowOn moves only
        // upstream collection to Dispatchers.IO, and collectors keep their own context.
        return repository.getRemoteGenrePlus(
                token,
                refresh,
                locale.localeType() == LorvarixLocaleType.JAPAN,
                genre.id,
                preference,
                offset,
                limit
            ).flowOn(Dispatchers.IO)
    }

    companion object
}

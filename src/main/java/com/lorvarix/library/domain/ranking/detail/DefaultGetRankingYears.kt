/*
 * Supplies the list of ranking years. It reads the locale type from the given settings and passes
 * it with the token to the repository, whose upstream work then runs on the IO dispatcher.
 */
package com.lorvarix.library.domain.ranking.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.ranking.detail.RankingDetailRepository

import app.lorvarix.common.LocaleSettings as AppLocale


import kotlinx.coroutines.flow.Flow

class DefaultGetRankingYears(
    private val repository: RankingDetailRepository
) : GetRankingYears {

    override fun fetchYears(token: AuthToken, locale: AppLocale): Flow<List<Int>> {
        return repository
                .getRankingComicIds(token = token, localeType = locale.loadLocaleType()).flowOn(Dispatchers.IO)
    }

    companion object
}

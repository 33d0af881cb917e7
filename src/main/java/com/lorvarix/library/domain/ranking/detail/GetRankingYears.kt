/*
 * Contract for fetching ranking years as a flow of integers from token and locale.
 */
package com.lorvarix.library.domain.ranking.detail

import com.lorvarix.library.data.core.AuthToken

import app.lorvarix.common.LocaleSettings as AppLocale

import kotlinx.coroutines.flow.Flow

interface GetRankingYears {
    fun fetchYears(token: AuthToken, locale: AppLocale): Flow<List<Int>>
}

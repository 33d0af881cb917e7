/*
 * Declares fetching coin charges for a token after an optional lastId, returning Flow<*>.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface GetCoinCharges {

    fun getCoinCharges(token: AuthToken, lastId: Long?, limit: Int): Flow<*>
}

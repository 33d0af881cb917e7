/*
 * Declares the paged present query; the filter may be null and the flow element type is
 * unspecified.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import kotlinx.coroutines.flow.Flow

interface GetPresentsPaging {

    fun getPresentsPaging(token: AuthToken, userId: Long, filter: CoinTypeFilter?, page: Int, size: Int): Flow<*>
}

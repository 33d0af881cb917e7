/*
 * Passes a paged present query, with an optional coin-type filter, to the repository and moves the
 * returned flow's upstream onto the IO dispatcher.
 */
package com.lorvarix.library.domain.user.present

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.CoinTypeFilter
import com.lorvarix.library.data.user.present.PresentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetPresentsPaging
constructor(private val repository: PresentRepository) : GetPresentsPaging {
    // A null filter, page and size are forwarded untouched; no range or null check happens here.
    override fun getPresentsPaging(token: AuthToken, userId: Long, filter: CoinTypeFilter?, page: Int, size: Int): Flow<*> {
        return repository
                .getPresentsPaging(token, userId, filter, page, size)
                .flowOn(Dispatchers.IO)
    }

    companion object
}

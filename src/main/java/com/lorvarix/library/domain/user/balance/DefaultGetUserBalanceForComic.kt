/*
 * Looks up the balance scoped to one comic id through
 * UserBalanceRepository.getUserBalanceForComic; comicId is a String passed unchanged, and the
 * flow's upstream runs on Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultGetUserBalanceForComic(
    private val repository: UserBalanceRepository
) : GetUserBalanceForComic {

    override fun getUserBalanceForComic(token: AuthToken, comicId: String) =
        repository.getUserBalanceForComic(token, comicId).flowOn(Dispatchers.IO)

    companion object
}

package com.lorvarix.library.domain.user.balance

import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository

internal class DefaultGetUserBalanceForComic(
    private val repository: UserBalanceRepository
) : GetUserBalanceForComic {

    /**
     * comicId is passed through unchanged, so an empty or unknown id is not rejected here.
     */
    override fun getUserBalanceForComic(token: AuthToken, comicId: String) =
        s_2.z(
            repository.getUserBalanceForComic(token, comicId),
            O_2.a
        )

    companion object
}

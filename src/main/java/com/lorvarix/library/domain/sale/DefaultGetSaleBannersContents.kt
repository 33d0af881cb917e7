/*
 * Wraps SaleBannersRepository.getSaleBanners so the banner flow's upstream runs on Dispatchers.IO;
 * the token, store and free flag reach the repository unchanged.
 */
package com.lorvarix.library.domain.sale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.sale.SaleBannersRepository

class DefaultGetSaleBannersContents(private val repository: SaleBannersRepository) : GetSaleBannersContents {
    override fun getSaleBannersContents(
            token: AuthToken,
            store: String,
            isFree: Boolean
    ) = repository.getSaleBanners(
            token, store, isFree
    ).flowOn(Dispatchers.IO)

    companion object
}

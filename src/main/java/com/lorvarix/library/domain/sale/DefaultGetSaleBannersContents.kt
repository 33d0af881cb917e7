package com.lorvarix.library.domain.sale

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.sale.SaleBannersRepository
import kotlinx.coroutines.Dispatchers as O_2
import Xg.s_2

class DefaultGetSaleBannersContents(private val repository: SaleBannersRepository) : GetSaleBannersContents {
    /**
     * token, store and isFree are forwarded positionally to getSaleBanners, in this exact order.
     */
    override fun getSaleBannersContents(
            token: AuthToken,
            store: String,
            isFree: Boolean
    ) = s_2.z(repository.getSaleBanners(
            token, store, isFree
    ), O_2.a)

    companion object
}

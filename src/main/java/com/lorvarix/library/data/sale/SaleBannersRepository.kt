/*
 * Declares the contract for fetching sale banners as an untyped flow.
 */
package com.lorvarix.library.data.sale

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SaleBannersRepository {

    fun getSaleBanners(token: AuthToken, store: String, flag: Boolean): Flow<*>
}

/*
 * Contract for getting a store's sale banner contents as a flow, with or without adult content.
 */
package com.lorvarix.library.data.remote.sale

import com.lorvarix.library.data.core.sale.SaleBannersContents
import kotlinx.coroutines.flow.Flow

interface SaleBannersRemoteDataSource {

    fun getSaleBannersContents(
        store: String,
        allowAdult: Boolean
    ): Flow<SaleBannersContents>

}

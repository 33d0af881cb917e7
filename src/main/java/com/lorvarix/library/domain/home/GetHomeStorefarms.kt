/*
 * Contract for reading home storefarms as a Flow, where the auth token may be null.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.home.HomeStorefarms
import kotlinx.coroutines.flow.Flow

interface GetHomeStorefarms {
    fun getHomeStorefarms(token: AuthToken?): Flow<HomeStorefarms>
}

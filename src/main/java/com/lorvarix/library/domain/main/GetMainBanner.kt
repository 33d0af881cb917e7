/*
 * Contract for getting a Banner stream for a given Store, with an optional auth token.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.Flow

interface GetMainBanner {
    fun getMainBanner(token: AuthToken?, store: Store): Flow<Banner>
}

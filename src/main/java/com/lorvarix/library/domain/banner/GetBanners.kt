/*
 * Declares a flow of banner lists chosen by a store and a position string.
 */
package com.lorvarix.library.domain.banner

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.Flow

interface GetBanners {
    fun getBanners(store: Store, position: String): Flow<List<Banner>>
}

package com.lorvarix.library.domain.banner

import com.lorvarix.library.data.core.store.Store
import kotlinx.coroutines.flow.Flow

interface GetBanners {
    /**
     * Returns Flow<*>, so collected elements are typed only as Any?.
     */
    fun getBanners(store: Store, position: String): Flow<*>
}

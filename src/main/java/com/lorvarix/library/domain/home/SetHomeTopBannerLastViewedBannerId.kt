/*
 * Contract taking a banner id string and returning a Flow<String>.
 */
package com.lorvarix.library.domain.home

import kotlinx.coroutines.flow.Flow

interface SetHomeTopBannerLastViewedBannerId {
    fun setTopBannerLastViewedBannerId(bannerId: String): Flow<String>
}

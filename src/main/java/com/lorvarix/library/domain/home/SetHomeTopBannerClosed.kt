/*
 * Contract taking a nullable Banner and returning a Flow<Banner>.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.Flow

interface SetHomeTopBannerClosed {
    fun setTopBannerClosed(banner: Banner?): Flow<Banner>
}

/*
 * Records the last viewed banner id in a row whose id defaults to ID (1).
 */
package com.lorvarix.library.data.cache.home.model

data class HomeTopBannerLastViewedBannerEntity(
    val id: Int = ID,
    val lastViewedBannerId: String
) {
    companion object {
        const val ID = 1
    }
}

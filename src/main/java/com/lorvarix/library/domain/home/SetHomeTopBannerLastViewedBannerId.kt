package com.lorvarix.library.domain.home

import stream.DataStream

/**
 * Saves the last viewed top banner id as a string.
 */
interface SetHomeTopBannerLastViewedBannerId {
    fun setTopBannerLastViewedBannerId(bannerId: String): DataStream<String>
}

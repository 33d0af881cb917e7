/*
 * Pairs a sale section title with its ordered list of banners.
 */
package com.lorvarix.library.data.core.sale

import com.lorvarix.library.data.core.banner.Banner

data class SaleBannersContents(
        val title: String,
        val banners: List<Banner>
)

package app.hilt4

import com.lorvarix.library.data.core.banner.Banner

/** What a tap on a books home banner does with the banner. */
typealias BannerClickHandler = (Banner) -> Unit

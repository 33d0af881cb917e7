/*
 * Turns the layout name sent for a home section into a view type, with Undefined as the single
 * default.
 */
package com.lorvarix.library.data.core.home

enum class HomeContentViewType(val value: String) {
    BannerPromotion("bannerPromotion"),
    BannerPromoNoTitle("bannerPromoNoTitle"),
    ComicTile("comicTile"),
    ComicWide("comicWide"),
    ComicPortrait("comicPortrait"),
    Undefined("");

    companion object {
        private val defaultType = Undefined

        fun from(value: String?): HomeContentViewType {
            return if (value != null)
                // Matching is exact and case-sensitive, so "ComicTile" instead of "comicTile"
                // falls to getDefault(), the same result as null.
                values().firstOrNull { it.value == value } ?: getDefault()
            else
                getDefault()
        }

        fun getDefault(): HomeContentViewType {
            return defaultType
        }
    }
}

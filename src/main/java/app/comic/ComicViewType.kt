package app.comic

import app.home.list.AspectRatio

/**
 * The view type a books home section names for its comics or banners (the server's viewType
 * string is the entry's name). Comic rows take the card ratio of their type.
 */
enum class ComicViewType {
    bannerPromotion,
    bannerPromoNoTitle,
    comicTile,
    comicWide,
    comicPortrait;

    /** Tiles are square, wide comics 3:2, portraits (and banners) tall 9:16. */
    fun aspectRatio(): AspectRatio =
        when (this) {
            comicTile -> AspectRatio.R1x1
            comicWide -> AspectRatio.R3x2
            else -> AspectRatio.R9x16
        }
}

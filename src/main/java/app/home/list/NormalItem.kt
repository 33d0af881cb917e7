package app.home.list

import app.layout.size.BadgeSize

/**
 * Like AllProductItem plus genre and episodeInfo; badges stays a mutable ArrayList.
 */
data class NormalItem(
    val title: String,
    val author: String,
    val genre: String,
    val episodeInfo: String,
    val badges: ArrayList<Any>,
    val badgeSize: BadgeSize,
) : CardContent

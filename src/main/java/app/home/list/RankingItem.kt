/*
 * Card data pairing an Int rank with title, author, genre, episode info and read-only badges.
 */
package app.home.list

import app.layout.size.BadgeSize

data class RankingItem(
    val rank: Int,
    val title: String,
    val author: String,
    val genre: String,
    val episodeInfo: String,
    val badges: List<Any>,
    val badgeSize: BadgeSize,
) : CardContent

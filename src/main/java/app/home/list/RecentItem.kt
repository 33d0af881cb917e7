package app.home.list

import app.layout.size.BadgeSize

/**
 * No author or genre; badges is a mutable ArrayList, unlike RankingItem's List.
 */
data class RecentItem(
    val title: String,
    val episodeInfo: String,
    val badges: ArrayList<Any>,
    val badgeSize: BadgeSize,
) : CardContent

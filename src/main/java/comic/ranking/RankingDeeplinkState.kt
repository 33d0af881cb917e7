package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab

/**
 * The tab a ranking deeplink asked for, or null for none. The ranking screen waits until both
 * this and the saved state are set before it adds its list.
 */
data class RankingDeeplinkState(
    val tab: RankingTab?,
)

/*
 * Ranking event that carries one non-null tab to the events' collectors.
 */
package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab

data class TabChange(
    val tab: RankingTab
) : RankingEvent()

package comic.ranking

import com.lorvarix.library.data.core.ranking.RankingTab

/**
 * 탭이 상태에 반영된 뒤 보내는 이벤트.
 */
internal data class TabReady(val tab: RankingTab) : RankingEvent()

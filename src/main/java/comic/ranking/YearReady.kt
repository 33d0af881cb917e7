package comic.ranking

/**
 * 선택된 연도가 상태에 반영된 뒤 보내는 이벤트.
 */
internal data class YearReady(val year: String) : RankingEvent()

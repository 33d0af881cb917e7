package app.crm.events

/**
 * 뷰어 종료 시 이벤트
 * @param contentId 종료한 작품 ID
 * @param episodeId 종료한 회차 ID
 * @param isAdult 성인 컨텐츠 여부
 * @param genre 작품 장르
 * @param isRevised 수정 본 여부
 */
data class CloseViewerEvent(
    val contentId: String,
    val episodeId: String,
    val isAdult: Boolean,
    val genre: String,
    val isRevised: Boolean
) : ServiceInfo {

    override fun getName(): String = "close_viewer"

    override fun getUrl(): String = "Viewer"

    override fun getToken(): String = "viewer"

    override fun getKey(): String = "closed"

    /**
     * Returns the same string as getName; all five identifiers are constants, independent of the
     * event's fields.
     */
    override fun getService(): String = "close_viewer"
}

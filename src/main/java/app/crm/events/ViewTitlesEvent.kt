package app.crm.events

/**
 * 작품 조회 이벤트
 * @param contentId 작품 ID
 * @param isAdult 성인 컨텐츠 여부
 * @param genre 작품 장르
 * @param artistKeys 작가 키 목록
 * @param isRevised 수정 본 여부
 * @param contentAlias 작품 별칭
 */
data class ViewTitlesEvent(
    val contentId: String,
    val isAdult: Boolean,
    val genre: String,
    val artistKeys: List<String>,
    val isRevised: Boolean,
    val contentAlias: String
) : ServiceInfo {

    override fun getName(): String = "view_titles"

    override fun getUrl(): String = "ContentsService"

    override fun getToken(): String = "episode"

    override fun getKey(): String = "viewed"

    /**
     * Returns the token value "episode", not getName's "view_titles"; service and name differ
     * here, as in ViewEpisodeEvent.
     */
    override fun getService(): String = "episode"
}

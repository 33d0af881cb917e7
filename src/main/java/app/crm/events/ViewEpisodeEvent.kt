package app.crm.events

/**
 * 회차 조회 이벤트
 * @param contentId 작품 ID
 * @param episodeId 회차 ID
 * @param accessChannel 접근 채널
 * @param accessType 접근 유형 (선택)
 * @param isAdult 성인 컨텐츠 여부
 * @param genre 작품 장르
 * @param artistKeys 작가 키 목록
 * @param isRevised 수정 본 여부
 * @param contentAlias 작품 별칭 (선택)
 * @param episodeDisplayName 에피소드 표시 이름 (선택)
 */
data class ViewEpisodeEvent(
    val contentId: String,
    val episodeId: String,
    val accessChannel: OnlineStatus,
    val accessType: String?,
    val isAdult: Boolean,
    val genre: String,
    val artistKeys: List<String>,
    val isRevised: Boolean,
    val contentAlias: String?,
    val episodeDisplayName: String?,
) : ServiceInfo {

    override fun getName(): String = "view_episode"

    /**
     * Url, token and key are constants; the nullable fields never change them.
     */
    override fun getUrl(): String = "CurationService"

    override fun getToken(): String = "viewer_info"

    override fun getKey(): String = "viewed"

    /**
     * Returns the token value, not getName's "view_episode", so service and name differ for this
     * event.
     */
    override fun getService(): String = "viewer_info"
}

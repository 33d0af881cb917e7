package app.crm.events

/**
 * 즐겨찾기 변경 이벤트
 * @param contentId 작품 ID
 * @param action 변경 액션
 * @param isFavorite 즐겨찾기 여부
 * @param isAdult 성인 컨텐츠 여부
 * @param artistKeys 작가 키 목록
 */
data class FavoriteUpdatedEvent(
    val contentId: String,
    val action: ChangeType,
    val isFavorite: Boolean,
    val isAdult: Boolean,
    val artistKeys: List<String>
) : ServiceInfo {

    override fun getName(): String = "favorite_updated"

    override fun getUrl(): String = "FavoriteService"

    override fun getToken(): String = "favorite"

    override fun getKey(): String = "updated"

    /**
     * Same value as getName. None of these identifiers vary with action, isFavorite or the other
     * fields.
     */
    override fun getService(): String = "favorite_updated"
}

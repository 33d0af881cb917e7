package playback

/**
 * 성공 결과
 * 
 * @param images 이미지 리스트
 * @param imageType 이미지 타입
 * @param isCrossView Cross View 여부
 * @param leftToRight 좌→우 읽기 여부
 * @param imageTypes 이미지 타입 Set
 */
data class Success(
    val images: List<PageImage>,
    val imageType: String?,
    val isCrossView: Boolean?,
    val leftToRight: Boolean,
    val imageTypes: Set<String>?,
) : PlaybackResult()

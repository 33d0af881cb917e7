package playback

/**
 * 에러 결과
 * 
 * @param errorType 에러 타입
 * @param message 에러 메시지
 */
data class Error(
    val errorType: String,
    val message: String?,
) : PlaybackResult()

package playback

/**
 * 복호화된 페이지 이미지 한 장
 *
 * @param bytes 이미지 데이터
 * @param name 파일 이름 (매니페스트의 fileName 과 맞춥니다)
 * @param index 파일 순서
 * @param type 매니페스트의 이미지 타입 (매니페스트 전에는 null)
 * @param width 가로 크기
 * @param height 세로 크기
 * @param seq 표시 순서 (매니페스트 전에는 index 와 같습니다)
 */
data class PageImage(
    val bytes: ByteArray,
    val name: String,
    val index: Int,
    val type: String?,
    val width: Int,
    val height: Int,
    val seq: Int,
)

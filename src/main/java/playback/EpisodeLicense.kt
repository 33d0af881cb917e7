package playback

/**
 * 에피소드 라이센스 정보
 * 
 * @param licenseId 라이센스 ID
 * @param episodeId 에피소드 ID
 * @param contentId 작품 ID
 * @param encryptedCek 암호화된 CEK
 * @param signedUrl Signed URL
 * @param zipFileHash ZIP 파일 해시
 * @param zipFileSize ZIP 파일 크기
 * @param imageCount 이미지 개수
 * @param issuedAt 발급 시간
 * @param expiresAt 만료 시간
 * @param status 상태
 */
data class EpisodeLicense(
    val licenseId: String,
    val episodeId: Long,
    val contentId: Long,
    val encryptedCek: String,
    val signedUrl: String,
    val zipFileHash: String,
    val zipFileSize: Long,
    val imageCount: Int,
    val issuedAt: Long,
    val expiresAt: Long,
    val status: String?,
)

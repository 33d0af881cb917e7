package playback

/**
 * 에피소드 다운로드 상태
 *
 * IDLE: 받지 않음, QUEUED: 대기 중, DOWNLOADING: 받는 중, PAUSED: 일시 정지,
 * COMPLETED: 완료, FAILED: 실패
 */
enum class DownloadState {
    IDLE,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
}

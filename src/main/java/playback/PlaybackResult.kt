package playback

/**
 * 에피소드 이미지 로드 결과
 *
 * Idle: 아직 결과 없음, Streaming: 받는 중에 보이는 이미지, Success: 모두 받은 이미지, Error: 실패
 */
sealed class PlaybackResult {

    /**
     * 결과 없음 (화면을 바꾸지 않습니다)
     */
    data object Idle : PlaybackResult()
}

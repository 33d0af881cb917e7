package app.comic.viewer

import android.net.Uri
import app.flow.FlowAdapter
import app.flow.UriRoutedFlow
import app.tagsearch.removeCollectionItem
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.flowOn

/**
 * 에피소드 페이지 이미지를 로드하여 BitmapCollector 로 수집함.
 */
class EpisodeImageLoader(

    // 컨테이너 뷰 프래그먼트
    private val fragment: ComicEpisodeContentsFragment,

    // 이미지 Uri
    private val uri: Uri,

    private val key: String?,

    // 페이지 번호
    private val pageNumber: Int,

    private val threshold: Int?,

    // 에피소드
    private val episode: ComicEpisode,

    private val imageQuality: Int,
) {

    /**
     * Suspends until the combined flow finishes, and each value goes to a BitmapCollector built
     * for this page.
     */
    suspend fun load() {

        /**
         * 순서
         *
         *      1. FlowAdapter        // true 를 emit 하는 flow
         *      2. UriRoutedFlow      // uri, key 로 이어지는 flow
         *      3. flowOn             // IO 디스패처에서 실행
         *      4. onCompletion      // 끝나면 페이지를 injectedIds 에서 제거
         *      5. BitmapCollector    // 수집
         */
        // TrueEmitter 로 어댑터 생성
        val adapter = FlowAdapter { TrueEmitter().emit(this) } // 1

        // UriRoutedFlow 생성
        val uriProvider = UriRoutedFlow(adapter, fragment, uri, key) // 2

        // IO 디스패처로 오프로딩
        val flow = uriProvider.flowOn(Dispatchers.IO) // 3

        // flowOn moves only the steps above it to IO. The limiter, the combining step and
        // BitmapCollector run in the caller's context.
        val limiter: suspend () -> Unit = { removeCollectionItem(fragment, pageNumber) }

        // flow 와 limiter 결합
        val bitmapFlow = flow.onCompletion { limiter() } // 4

        // threshold may be null and is handed to BitmapCollector unchanged.
        bitmapFlow.collect(
            BitmapCollector( // 5
                threshold,
                fragment,
                pageNumber,
                episode,
                imageQuality
            )
        )
    }
}

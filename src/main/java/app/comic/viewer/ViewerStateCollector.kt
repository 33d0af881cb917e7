package app.comic.viewer

import androidx.lifecycle.asFlow
import app.comic6.EpisodeViewModel as DefaultEpisodeViewModel2
import kotlinx.coroutines.flow.combine

/**
 * 코믹 뷰모델의 네 flow 를 combine 하여 StateCollector 로 수집
 */
class ViewerStateCollector(

    // 컨테이너 뷰 프래그먼트
    private val fragment: ComicEpisodeContentsFragment
) {

    /**
     * combine waits until all four flows have a value, then calls ReadingDirectionCombiner again
     * whenever any of them emits.
     */
    suspend fun collect() {

        // These two are already Flows. The two LiveData sources below need asFlow.
        // The page-turn effect and the double-page flag that EpisodePreferenceEmitter posts to
        // the view model (bookmarkFlow, viewedFlow).
        val readingDirection =
            (fragment.comicViewModel as DefaultEpisodeViewModel2).bookmarkState

        val currentReadingDirection =
            (fragment.comicViewModel as DefaultEpisodeViewModel2).viewedFlow

        val flow1 =
            fragment.comicViewModel.scrollModeLive.asFlow()

        // 현재 에피소드
        val flow2 =
            fragment.comicViewModel.episode().asFlow()

        // 네 flow 의 최신 값을 ReadingDirectionCombiner 로 결합
        val flow3 =
            combine(
                readingDirection,
                currentReadingDirection,
                flow1,
                flow2,
                ReadingDirectionCombiner(fragment, null) as suspend (Any?, Any?, Any?, Any?) -> Any?
            )

        // 상태값 수집 (StateCollector 1 번 동작)
        flow3.collect(StateCollector(fragment, 1))
    }
}

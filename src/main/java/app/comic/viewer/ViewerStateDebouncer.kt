package app.comic.viewer

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.debounce

/**
 * 에피소드 뷰모델의 상태값을 250ms debounce 하여 StateCollector 로 수집
 */
class ViewerStateDebouncer(

    // 에피소드 컨텐츠 프래그먼트
    private val fragment: ComicEpisodeContentsFragment
) {

    /**
     * Suspends until the calling coroutine is cancelled. A state reaches the collector only after
     * 250 ms pass with no newer state.
     */
    suspend fun debounce() {

        // 에피소드 뷰모델 상태값을 debounce 하는 flow
        val flow = fragment.episodeViewModel.state()
            .asFlow()
            .debounce(250)

        // 상태값 수집 (StateCollector 0 번 동작)
        flow.collect(StateCollector(fragment, 0))
    }
}

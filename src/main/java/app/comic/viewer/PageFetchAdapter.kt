package app.comic.viewer

/**
 * 페이지 이미지 바이트 요청
 *
 * 페이지 폭과 현재 에피소드가 있으면 에피소드 뷰모델에 요청하고, 없으면 onFailure 실행
 */
class PageFetchAdapter(
    private val fragment: ComicEpisodeContentsFragment
) {

    fun requestPageImage(
        pageNumber: Int,
        fetch: (Any?, Any?, Any?) -> Unit,
        onSuccess: (Any?, Any?) -> Unit,
        onFailure: () -> Unit
    ) {

        // Without a page width or a current episode, nothing is requested: onFailure runs once and
        // the call returns.
        val width = fragment.pageWidth() ?: return onFailure()
        val episode = fragment.comicViewModel.episode().value ?: return onFailure()
        fragment.episodeViewModel.fetchImageBytes(width, episode, pageNumber, fetch, onSuccess, onFailure)
    }
}

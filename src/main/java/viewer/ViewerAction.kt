package viewer

import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.novel.ui.presentation.PageDirection
import com.lorvarix.novel.ui.presentation.ViewerVisibility

/** What the novel viewer's page, its view model and its gestures ask the viewer screen to do. */
sealed class ViewerAction {
    /** Load the page of [content]'s episode. */
    class Load(val content: Content) : ViewerAction()

    /** Show, hide or flip the toolbar and the navigation. */
    class ToggleVisibility(val visibility: ViewerVisibility) : ViewerAction()

    /** The page loaded its episode and sent its viewer payload (JSON) in [episodeLocale]. */
    class NovelLoaded(val novelViewerJsonString: String, val episodeLocale: String) : ViewerAction()

    /** The episode of the payload: its title, the neighbours the buttons go to, whether the novel is adult. */
    class EpisodeLoaded(
        val novelAlias: String,
        val title: String,
        val showGuide: Boolean,
        val previousEpisode: WebViewerNovelEpisode?,
        val nextEpisode: WebViewerNovelEpisode?,
        val isAdult: Boolean
    ) : ViewerAction()

    /** The reading position within the episode. */
    class ProgressChanged(val current: Int, val max: Int) : ViewerAction()

    /** The page was swiped past its end or start. */
    class PageMove(val direction: PageDirection) : ViewerAction()

    /** The page's request ended with this HTTP status (200 when it loaded). */
    class NetworkState(val networkState: Int) : ViewerAction()

    /** A novel and one of its episodes, by alias. */
    class Content(novelAlias: String, episodeAlias: String) {
        val novel = Alias(novelAlias)
        val episode = Alias(episodeAlias)
    }

    class Alias(val alias: String)
}

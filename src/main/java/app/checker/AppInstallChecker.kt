package app.checker

import app.viewer2.EpisodeViewerFragment
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

/** Reads what the episode viewer currently shows. */
object AppInstallChecker {

    /** The comic episode loaded in [viewer], or null while none is loaded. */
    @JvmStatic
    fun currentEpisode(viewer: EpisodeViewerFragment): ComicEpisode? =
        viewer.getContentsViewModel().getComicEpisode().value as ComicEpisode?
}

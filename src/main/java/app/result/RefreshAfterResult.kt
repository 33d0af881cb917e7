package app.result

import app.viewer2.EpisodeViewerFragment

/**
 * After the coin charge screen returns RESULT_OK (ActivityResultHandler mode 2), the current
 * episode alias is posted again (loadGenre with immediate = true posts even an unchanged alias), so
 * the viewer's alias observer runs its purchase check once more with the new balance. Nothing
 * happens while no episode alias is known.
 */
fun EpisodeViewerFragment.refreshAfterResult() {
    val episodeAlias = getEpisodeViewModel().getThumbnails().value ?: return
    getEpisodeViewModel().loadGenre(episodeAlias, true)
}

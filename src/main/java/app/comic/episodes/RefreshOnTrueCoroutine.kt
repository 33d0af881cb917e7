/*
 * Resets the loader flag, then clears the selection only when `refreshRequired` is true.
 */
package app.comic.episodes

internal suspend fun EpisodeListViewModel2.refreshOnTrue() {
    episodesLoader.setFlag(false)
    if (refreshRequired.value == true) {
        clearSelection()
    }
}

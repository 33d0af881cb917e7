/*
 * Clears the settings behind `settingsCleaner` for `EpisodeListViewModel2` instances.
 */
package app.comic.episodes

internal suspend fun EpisodeListViewModel2.actionInvoke() {
    settingsCleaner.clearSettings()
}

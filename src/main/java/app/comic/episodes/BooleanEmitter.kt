/*
 * Emits the given flag into the view model's `isLoadingFlow`.
 */
package app.comic.episodes

internal suspend fun ComicEpisodesViewModel2.booleanEmitter(input: Boolean) {
    isLoadingFlow.emit(input)
}

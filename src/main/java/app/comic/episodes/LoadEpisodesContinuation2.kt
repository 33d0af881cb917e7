package app.comic.episodes

import app.calendar.EventCollector
import kotlinx.coroutines.flow.onEach

/**
 * Clears the loading flag before collecting. The call suspends until the preference flow
 * completes.
 */
internal suspend fun ComicEpisodesViewModel3.loadEpisodesContinuation2() {
    this.loadingFlag.value = false
    this.preferenceStateUseCase().onEach(PreferenceErrorHandler(this)).collect(EventCollector(this, 11))
}

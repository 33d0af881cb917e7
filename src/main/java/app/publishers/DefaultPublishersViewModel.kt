package app.publishers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the artist roles the screen's tabs page through, in tab order: publishers, then labels
 * (the roles app.artist2.ArtistsViewModel and app.artist.ui.DefaultArtistViewModel request).
 */
class DefaultPublishersViewModel : PublishersViewModel() {
    override val publishers: StateFlow<List<String>> = MutableStateFlow(listOf("publisher", "label"))
}

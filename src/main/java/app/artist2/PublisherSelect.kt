/*
 * Carries the publisher the user picked, emitted by setArtist.
 */
package app.artist2

import com.lorvarix.library.data.core.artist.Artist

data class PublisherSelect(val publisher: Artist) : ArtistEvent()

/*
 * Event carrying the artist passed to setArtist to eventFlow collectors.
 */
package app.artist.ui

import com.lorvarix.library.data.core.artist.Artist

data class LabelsSelect(val labels: Artist) : ArtistEvent()

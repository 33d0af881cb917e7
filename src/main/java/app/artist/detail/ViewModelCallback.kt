/*
 * One callback class whose kind picks the view model call: 0 passes an Artist to setArtist, 1
 * turns a Boolean into Empty when true or Initialized when false, and any other kind passes a
 * Throwable to setError.
 */
package app.artist.detail

import app.artist.ui.LoadState2
import com.lorvarix.library.data.core.artist.Artist

internal class ViewModelCallback(
    private val fragment: ArtistFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * An argument of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val artist = p1 as Artist
            fragment.viewModel.setArtist(artist)
            Unit
        }

        1 -> {
            val isEmpty = p1 as Boolean
            fragment.viewModel.setLoadState(if (isEmpty) LoadState2.Empty else LoadState2.Initialized)
            Unit
        }

        else -> {
            val error = p1 as Throwable
            fragment.viewModel.setError(error)
            Unit
        }
    }
}

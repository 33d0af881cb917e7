/*
 * Supplies the ViewModelStore for ArtistsBottomSheet's view models. Kind 0 takes the store of the
 * enclosing EpisodeListFragment2, and any other kind takes the store of the enclosing
 * ComicEpisodesFragment, so the sheet shares those parents' view model instances.
 */
package app.artistfilter

import androidx.lifecycle.ViewModelStore
import app.comics.episodes.ComicEpisodesFragment
import app.episodes.EpisodeListFragment2
import app.viewmodel4.findParentOfClass

internal class ViewModelStoreSupplier(private val fragment: ArtistsBottomSheet, private val kind: Int) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> {
                val parent = fragment.findParentOfClass(EpisodeListFragment2::class)
                parent.viewModelStore
            }

            else -> {
                val parent = fragment.findParentOfClass(ComicEpisodesFragment::class)
                parent.viewModelStore
            }
        }
    }
}

/*
 * Returns the activity's default view-model factory on each call, so callers can fetch it lazily
 * as a zero-argument function.
 */
package app.episodes

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity

class EpisodesViewModelFactoryProvider(private val activity: ComicEpisodesActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the activity's default ViewModelProvider.Factory, reading
 * defaultViewModelProviderFactory afresh on every invocation rather than keeping it.
 */
package app.viewer2

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity

class DefaultViewModelFactoryProvider(
    val activity: ComicEpisodeActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Returns the host activity's default view model factory each time it is invoked as a function.
 */
package app.comics.episodes

import com.lorvarix.comics.view.comic.episodes.detail.ComicEpisodesDetailActivity

class ViewModelFactoryProvider(
    private val activity: ComicEpisodesDetailActivity
) : () -> Any {

    override fun invoke() = activity.defaultViewModelProviderFactory
}

package app.episodes

import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity

// Kind 0 supplies the view model store, any other kind the default creation extras.
class EpisodesViewModelStoreProvider(private val activity: ComicEpisodesActivity, private val kind: Int) : Function0<Any> {
    /**
     * The activity is read on each call rather than captured at construction.
     */
    override fun invoke(): Any {
        return if (kind != 0) activity.defaultViewModelCreationExtras else activity.viewModelStore
    }
}

package app.comics.episodes

import com.lorvarix.comics.view.comic.episodes.detail.ComicEpisodesDetailActivity

class ViewModelStoreProvider(
    private val activity: ComicEpisodesDetailActivity,
    // 0 yields the view model store, anything else the default creation extras
    private val kind: Int
) : () -> Any {

    /**
     * Read on every call, so the result reflects the activity at call time, not at construction.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

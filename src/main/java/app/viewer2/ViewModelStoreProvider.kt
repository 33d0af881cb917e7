/*
 * Returns the activity's ViewModelStore for kind 0 and its default creation extras for any other
 * kind, typed as Any.
 */
package app.viewer2

import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity

class ViewModelStoreProvider(
    val activity: ComicEpisodeActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

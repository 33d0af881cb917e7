/*
 * Publishes the search bar's current text to searchBarSubject, switching to the main dispatcher to
 * read the view.
 */
package app.errorflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ComicEpisodeViewerFragment.executeOnIoDispatcher() {
    withContext(Dispatchers.Main.immediate) {
        searchBarSubject.onNext(binder.searchBar.getText().toString())
    }
}

/*
 * Removes the page state stored under the given id from pageStates.
 */
package app.tagsearch

import app.comic.viewer.ComicEpisodeContentsFragment

internal suspend fun removeCollectionItem(viewModel: ComicEpisodeContentsFragment, id: Int) {
    viewModel.pageStates.remove(id)
}

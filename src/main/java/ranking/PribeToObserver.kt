/*
 * Links the adapter's load states to the fragment's results view model.
 */
package ranking

import app.paging2.collectLoadStates

suspend fun observe(adapter: ComicAdapter, fragment: SearchFragment2) {
    // Passes the state-recompute action and the two value handlers.
    adapter.collectLoadStates(PribeToAction(fragment, 2), PribeToHandler(fragment, 1), PribeToHandler(fragment, 2))
}

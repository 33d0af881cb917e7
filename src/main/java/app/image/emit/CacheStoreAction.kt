/*
 * Launches a page load in the adapter's lifecycle scope and stores its job in the adapter's cache,
 * keyed by the first argument.
 */
package app.image.emit

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.shared.SharedUtils
import app.coroutine.FiveArgFunction
import kotlinx.coroutines.launch

class CacheStoreAction(
    private val pageNumber: Int,
    private val host: ComicEpisodeContentsScrollAdapter,
    private val itemId: Int?
) : FiveArgFunction {
    override fun invoke(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?): Any? {
        // These casts are unchecked, so an argument of another type throws ClassCastException.
        val key        = a1 as Int
        val uri        = a2 as Uri
        val listener   = a3 as String
        val normalized = SharedUtils.normalizePath(uri)
        // the running job is kept per key so it can be looked up later
        host.cache[key] = host.lifecycleOwner.lifecycleScope.launch {
            // The key becomes the load's page number, and the load removes that cache entry when
            // it completes.
            PageLoadContinuation(host, normalized, listener, key, itemId, pageNumber)
        }
        return Unit
    }
}

/*
 * Invoked as a LazyListScope block, it adds one entry per element of items, passing key and
 * content-type lambdas built from items plus a LazyItemContent that receives every constructor
 * argument.
 */
package viewer

import androidx.compose.foundation.lazy.LazyListScope
import app.milavia.offerwall.BackPressCallback
import app.billing.flow.DispatchFunction
import app.viewer.slider.ZoomState
import coil.ImageLoader
import offline.episodelist.ItemIndexCallback

class LazyItemsBuilder(
    private val items: List<Any>,
    private val keySeed: Long,
    private val itemSpec: ImageLoader,
    private val selectedPage: Int,
    private val gestureController: ZoomState,
    private val onSelect: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size, BackPressCallback(2, DispatchFunction(keySeed, 9), items), ItemIndexCallback(items, 1), LazyItemContent(items, keySeed, itemSpec, selectedPage, gestureController, onSelect))
    }
}

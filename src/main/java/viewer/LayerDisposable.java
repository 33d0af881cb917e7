/*
 * Cleanup for a disposable effect that keeps a GraphicsLayer under an int key in a
 * SnapshotStateMap; dispose takes that layer back out.
 */
package viewer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class LayerDisposable implements DisposableEffectResult {
    public final SnapshotStateMap map;
    public final int key;
    public final GraphicsLayer layer;

    public LayerDisposable(SnapshotStateMap snapshotStateMap, int key, GraphicsLayer graphicsLayer) {
        this.map = snapshotStateMap;
        this.key = key;
        this.layer = graphicsLayer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        SnapshotStateMap snapshotStateMap = this.map;
        Integer key = this.key;
        // Only remove the entry if it still points at this layer.
        if (snapshotStateMap.get(key) == this.layer) {
            snapshotStateMap.remove(key);
        }
    }
}

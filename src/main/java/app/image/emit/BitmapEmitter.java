package app.image.emit;

import kotlinx.coroutines.flow.FlowCollector;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Collector invoked with the loaded bitmap. If an item id is present it asks
 * the adapter for that item's image, then removes the finished request from
 * the adapter's cache.
 */
public final class BitmapEmitter implements FlowCollector {
    public final Integer itemId;
    public final ComicEpisodeContentsScrollAdapter owner;
    public final int key;
    public final int slot;

    public BitmapEmitter(Integer itemId, ComicEpisodeContentsScrollAdapter owner, int key, int slot) {
        this.itemId = itemId;
        this.owner = owner;
        this.key = key;
        this.slot = slot;
    }

    /**
     * The bitmap is cast but otherwise unused. A non-Bitmap value throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        final Bitmap result = (Bitmap) obj;
        final ComicEpisodeContentsScrollAdapter adapter = this.owner;
        final Number number = this.itemId;
        // With no item id, no image is requested, but the cache entry below is still removed.
        if (number != null) {
            adapter.requestImageBytes(number.intValue(), this.slot);
        }
        // Passing a boxed Integer selects remove(Object) over any remove(int) overload.
        adapter.getCache().remove(new Integer(this.key));
        return Unit.INSTANCE;
    }
}

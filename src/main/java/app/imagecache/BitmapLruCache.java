/*
 * Size-bounded in-memory bitmap cache keyed by Coil keys, where each entry weighs its stored size.
 * Any entry that leaves the cache is passed to the ImageCacheStore behind the listener.
 */
package app.imagecache;

import app.lottie.ImageCacheStore;

import androidx.collection.LruCache;

import coil.memory.MemoryCache;

import app.reflect.meta.PagingLoadStateListener;

public final class BitmapLruCache extends LruCache<MemoryCache.Key, CacheValue> {
    public final PagingLoadStateListener listener;

    public BitmapLruCache(int maxSize, PagingLoadStateListener listener) {
        super(maxSize);
        this.listener = listener;
    }

    @Override
    public final void entryRemoved(boolean evicted, MemoryCache.Key key, CacheValue oldValue, CacheValue newValue) {
        ImageCacheStore cache = (ImageCacheStore) listener.backend;
        // evicted isn't checked, so evictions, explicit removals and replacements all pass the old
        // entry on.
        cache.put(key, oldValue.bitmap, oldValue.extras, oldValue.size);
    }

    @Override
    public final int sizeOf(MemoryCache.Key key, CacheValue value) {
        // maxSize is measured in these same units, so entries of size 10 and 20 use 30 of it.
        return value.size;
    }
}

package app.imagecache;

import app.lottie.ImageCacheStore;

/**
 * Value class holding two cache backend components.
 */
public final class CachePair {

    public final MemoryCacheBackend key;

    public final ImageCacheStore value;

    /**
     * Neither component is checked for null; both are stored as given.
     */
    public CachePair(MemoryCacheBackend key, ImageCacheStore value) {
        this.key = key;
        this.value = value;
    }
}

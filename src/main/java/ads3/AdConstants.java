/*
 * Shared static ad state: a retry count of 2, the cache manager singleton, a device-info binding
 * that callers may replace, an initialization flag, and two values that AdLoaderFactory builds
 * lazily on first access.
 */
package ads3;

import app.ads.DeviceInfoBinding;
import app.cache.evict.ObleRiaCacheManager;
import kotlin.Lazy;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdConstants {
    public static final int retryCount = 2;

    public static final ObleRiaCacheManager cacheManager = ObleRiaCacheManager.INSTANCE;
    /**
     * Starts as null, so every reader needs a null check.
     */
    public static DeviceInfoBinding adManager = null;
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);

    public static final Lazy trackerLazy = kotlin.LazyKt.lazy(AdLoaderFactory.defaultInstance);
    public static final Lazy actionLogLazy = kotlin.LazyKt.lazy(AdLoaderFactory.nullableInstance);
}

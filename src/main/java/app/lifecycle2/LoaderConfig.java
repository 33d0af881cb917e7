/*
 * Groups fixed loader settings: three boolean flags all set to true, a concurrency of 4, and a
 * RESPECT_PERFORMANCE size strategy assigned in the constructor.
 */
package app.lifecycle2;

import decode.SizeStrategy;

public final class LoaderConfig {

    public final boolean useMemoryCache = true;
    public final boolean useDiskCache = true;
    public final boolean useNetwork = true;

    public final int maxConcurrency = 4;
    public final SizeStrategy priority;

    public LoaderConfig() {
        priority = SizeStrategy.RESPECT_PERFORMANCE;
    }
}

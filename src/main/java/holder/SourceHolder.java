/*
 * Wraps one OfflineXApiTracker, fixed at construction and never reassigned.
 */
package holder;

import offline.xapi.OfflineXApiTracker;

public final class SourceHolder {

    public final OfflineXApiTracker source;

    public SourceHolder(OfflineXApiTracker source) {
        this.source = source;
    }

}

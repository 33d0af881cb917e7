/*
 * Holds the log tag for this package, the same tag that Hashing and IconUtils use.
 */
package io.privonor.core.net;

import io.privonor.logger.LogTag;

public abstract class NetLogTags {
    public static final LogTag logTag = LogTags.PLAYTIME;
}
